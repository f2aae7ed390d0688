// Part of the Tag Manager stand-in (not a class of the real library): a PendingResult (from the
// served play-services-base) that already holds its result and hands it to a callback at once.
// Written for this project from its call sites; not the real library.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import java.util.concurrent.TimeUnit;

final class ImmediatePendingResult<R extends Result> extends PendingResult<R> {

    private final R result;
    private boolean canceled;

    ImmediatePendingResult(R result) {
        this.result = result;
    }

    @Override
    public R await() {
        return result;
    }

    @Override
    public R await(long time, TimeUnit unit) {
        return result;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void setResultCallback(ResultCallback<? super R> callback) {
        if (!canceled) {
            // Runs at once inside this call; Play services posts it instead.
            callback.onResult(result);
        }
    }

    @Override
    public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
        setResultCallback(callback);
    }
}
