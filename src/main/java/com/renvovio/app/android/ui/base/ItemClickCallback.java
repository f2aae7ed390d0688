/*
 * Receives the adapter position of a clicked list item; RecyclerItemTouchListener is one caller.
 */
package com.renvovio.app.android.ui.base;

public interface ItemClickCallback
{

    public abstract void onItemClicked(int i);
}
