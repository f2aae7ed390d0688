/*
 * Opens the options menu for a notification row, anchored on the clicked view. The row's position
 * is read from its holder at click time.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class NotificationClickListener implements View.OnClickListener {
    private NotificationAdapter adapter;
    private NotificationAdapter.NotificationHolder holder;

    NotificationClickListener(NotificationAdapter adapter, NotificationAdapter.NotificationHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition follows moves made since binding, and returns
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        adapter.showOptionsMenu(view, holder.getAdapterPosition());
    }
}
