/*
 * PagingCallback for MyActivitiesFragment's list. It reports the list as loading, complete and
 * empty, and each isEmpty query also tells the fragment's adapter to redraw.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.ui.base.PagingCallback;

final class MyActivitiesListCallback implements PagingCallback {
    private MyActivitiesFragment fragment;

    MyActivitiesListCallback(MyActivitiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void loadNextPage() {
    }

    @Override
    public final boolean isLoading() {
        return true;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Every isEmpty call triggers a full adapter redraw before it returns.
        fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
