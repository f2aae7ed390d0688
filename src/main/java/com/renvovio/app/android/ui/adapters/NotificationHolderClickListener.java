/*
 * Handles a click on a whole notification row by passing its current adapter position to
 * NotificationAdapter.onItemOptionsClick.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class NotificationHolderClickListener implements View.OnClickListener {
    private NotificationAdapter adapter;
    private NotificationAdapter.NotificationHolder holder;

    NotificationHolderClickListener(NotificationAdapter adapter, NotificationAdapter.NotificationHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, not when the row was bound, so it follows
        // row moves.
        adapter.onItemOptionsClick(holder.getAdapterPosition());
    }
}
