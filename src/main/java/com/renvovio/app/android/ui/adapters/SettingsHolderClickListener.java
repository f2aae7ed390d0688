/*
 * Click handler for a settings row that passes its adapter and holder to the static
 * SettingsAdapter.toggleSocialSharing on each click.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class SettingsHolderClickListener implements View.OnClickListener {
    private SettingsAdapter adapter;
    private SettingsAdapter.SettingsHolder holder;

    SettingsHolderClickListener(SettingsAdapter adapter, SettingsAdapter.SettingsHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SettingsAdapter.toggleSocialSharing(adapter, holder);
    }
}
