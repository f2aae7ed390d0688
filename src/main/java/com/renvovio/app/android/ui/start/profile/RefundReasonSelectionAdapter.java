/*
 * Records the refund reason the user taps: the clicked position indexes the fragment's reasons
 * list, and that entry becomes reasonType. That list must therefore line up with the one given to
 * the base adapter.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;

import com.renvovio.app.android.ui.adapters.RefundReasonTypeAdapter;

import java.util.List;

final class RefundReasonSelectionAdapter extends RefundReasonTypeAdapter {
    private RefundRequestFragment fragment;

    RefundReasonSelectionAdapter(RefundRequestFragment fragment, List reasonList, Context context) {
        super(reasonList, context);
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        this.fragment.reasonType = this.fragment.reasons.get(position);
    }
}
