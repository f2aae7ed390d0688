/*
 * Reports paging state as fixed values: isLoading and isComplete return true on every call, and
 * loadNextPage does nothing. Each isEmpty query also calls notifyDataSetChanged on the fragment's
 * adapter before returning true.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.ui.base.PagingCallback;

final class NotificationListPagingCallback implements PagingCallback {
    private NotificationListFragment fragment;

    NotificationListPagingCallback(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadNextPage() {

    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
