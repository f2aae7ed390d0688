/*
 * Handles choices from a notification's popup menu for the row at a fixed position; the remove
 * entry deletes that row through the adapter.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.renvovio.app.android.R;

final class NotificationMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private NotificationAdapter adapter;
    private int position;
    private View anchorView;

    NotificationMenuItemClickListener(NotificationAdapter adapter, int position, final View anchorView) {
        this.adapter = adapter;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only overflow_remove has an action; every other item falls through with nothing done.
        switch (menuItem.getItemId()) {
            case R.id.overflow_remove:
                adapter.onItemDelete(position);
                break;
        }
        // Returning true marks any item as handled, so PopupMenu dispatches it no further.
        return true;
    }
}
