/*
 * Opens RefundRequestDetailsActivity for a tapped refund request. The item at the tapped position
 * in the fragment's purchases is sent under "newsStock", its licence request id under
 * "licenceRequestId" and the position under "position"; the new screen then slides in from the
 * right.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.content.Intent;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.adapters.RefundRequestAdapter;

import java.util.List;

final class RefundRequestListItemClickAdapter extends RefundRequestAdapter {
    private RefundRequestListFragment fragment;

    RefundRequestListItemClickAdapter(RefundRequestListFragment fragment, Context context, List purchases) {
        super(context, purchases);
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(this.fragment.getActivity(), RefundRequestDetailsActivity.class);
        // position must index fragment.purchases, the list the refresh listener also hands to the
        // adapter, or get throws IndexOutOfBoundsException.
        intent.putExtra("newsStock", this.fragment.purchases.get(position));
        intent.putExtra("licenceRequestId", this.fragment.purchases.get(position).getLicenceRequestId());
        intent.putExtra("position", position);
        this.fragment.startActivity(intent);
        this.fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
