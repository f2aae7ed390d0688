/*
 * Handles purchase-row clicks for MyPurchasedFragment by opening PurchasedDetailsActivity for the
 * chosen purchase, with a slide transition.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.content.Intent;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.adapters.MyPurchasedNewStockAdapter;

import java.util.List;

final class MyPurchasedItemAdapter extends MyPurchasedNewStockAdapter {
    private MyPurchasedFragment fragment;

    /**
     * The purchases list goes to the base adapter, while clicks are resolved against
     * fragment.purchases, so both must hold the same items in the same order.
     */
    MyPurchasedItemAdapter(MyPurchasedFragment fragment, Context context, List purchases) {
        super(context, purchases);
        this.fragment = fragment;
    }

    @Override
    public void onPurchaseClicked(int position) {
        Intent intent = new Intent(fragment.getActivity(), PurchasedDetailsActivity.class);
        // Passes the purchase under "newsStock" and its index under "position", and the detail
        // screen reads both extras.
        intent.putExtra("newsStock", fragment.purchases.get(position));
        intent.putExtra("position", position);
        fragment.startActivity(intent);
        // overridePendingTransition has to follow startActivity for the enter and exit animations
        // to apply to this transition.
        fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
