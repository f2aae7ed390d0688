/*
 * Paging state and trigger that EndlessScrollHelper reads to decide whether to request another
 * page or to hide the loading row.
 */
package com.renvovio.app.android.ui.base;

public interface PagingCallback
{

    public abstract void loadNextPage();

    public abstract boolean isLoading();

    public abstract boolean isEmpty();

    public abstract boolean isComplete();
}
