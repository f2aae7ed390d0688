/*
 * Checked-change handler for a settings switch that forwards only changes away from the stored
 * isHasTwitterTokenStored flag.
 */
package com.renvovio.app.android.ui.adapters;

import android.widget.CompoundButton;

import com.renvovio.app.android.datalayer.storage.Pref;

final class TwitterTokenCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SettingsAdapter adapter;
    private Pref pref;

    TwitterTokenCheckedListener(SettingsAdapter adapter, Pref pref) {
        this.adapter = adapter;
        this.pref = pref;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The stored flag is reread on each change, so setting the switch to the stored value is
        // ignored. While adapter.checkable is true nothing is forwarded; otherwise
        // onFacebookCheckedChanged is called.
        if (b != pref.getUserDetail(adapter.context).isHasTwitterTokenStored() &&
                !adapter.checkable) {
            adapter.onFacebookCheckedChanged(compoundButton, b);
        }
    }
}
