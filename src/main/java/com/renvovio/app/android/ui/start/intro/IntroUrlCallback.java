/*
 * Handles the reply to a display-URL request for an intro fragment: each link in a successful,
 * non-error body is saved into the fragment's pref store, with the link name as key and its
 * address as value. Replies that arrive after the fragment has been detached are dropped, and
 * failures are only logged, and only while the fragment is still added.
 */
package com.renvovio.app.android.ui.start.intro;

import android.util.Log;

import com.renvovio.app.android.datalayer.model.DisplayURLWSResponse;
import com.renvovio.app.android.datalayer.model.RenvovioLink;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class IntroUrlCallback implements Callback<DisplayURLWSResponse> {
    private IntroductionFragment fragment;
    
    IntroUrlCallback(final IntroductionFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onFailure(Call<DisplayURLWSResponse> call, final Throwable t) {
        if (this.fragment.isAdded()) {
            Log.e("ERROR:", "Error" + t.getMessage());
        }
    }
    
    @Override
    public final void onResponse(Call<DisplayURLWSResponse> call, final Response<DisplayURLWSResponse> response) {
        // isAdded keeps pref from being touched once the fragment has left its activity.
        if (!this.fragment.isAdded() || !response.isSuccessful() || response.body() == null || response.body().isError()) {
            return;
        }
        if (!response.isSuccessful()) {
            return;
        }
        if (response.body().isError()) {
            return;
        }
        final Iterator<RenvovioLink> iterator = response.body().getRenvovioLinks().iterator();
        while (iterator.hasNext()) {
            final RenvovioLink renvovioLink = iterator.next();
            this.fragment.pref.setValue(renvovioLink.getRenvovioLinkName(), renvovioLink.getRenvovioLinkAddress());
        }
    }
}
