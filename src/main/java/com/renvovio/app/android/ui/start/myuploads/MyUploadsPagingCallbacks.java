/*
 * Paging callback for MyUploadNewsStockFragment whose loadNextPage does nothing. It always reports
 * loading and complete, and isEmpty refreshes the fragment's adapter before returning true.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.renvovio.app.android.ui.base.PagingCallback;

final class MyUploadsPagingCallbacks implements PagingCallback {
    private MyUploadNewsStockFragment fragment;

    MyUploadsPagingCallbacks(MyUploadNewsStockFragment fragment){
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
    final public boolean isComplete() {
        return true;
    }

    @Override
    final public boolean isEmpty() {
        // Every isEmpty query also triggers a full adapter refresh.
        fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
