/*
 * Checked-change handler for a settings switch that forwards a change to the adapter only when the
 * change is real.
 */
package com.renvovio.app.android.ui.adapters;

import android.widget.CompoundButton;

import com.renvovio.app.android.datalayer.storage.Pref;

final class FbTokenCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SettingsAdapter adapter;
    private Pref pref;

    FbTokenCheckedListener(SettingsAdapter adapter, Pref pref) {
        this.adapter = adapter;
        this.pref = pref;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The stored isHasFbTokenStored flag is reread on every change, so setting the switch to
        // the stored value does nothing. While adapter.expanded is true nothing is forwarded;
        // otherwise onTwitterCheckedChanged is called.
        if (b != pref.getUserDetail(adapter.context).isHasFbTokenStored() &&
                !adapter.expanded) {
            adapter.onTwitterCheckedChanged(compoundButton, b);
        }
    }
}
