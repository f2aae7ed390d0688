/*
 * Handles Proceed on the violent-content dialog for the tapped position. It dismisses the dialog,
 * calls the fragment's confirmAdultContent and the adapter's markNotViolent for that position. It
 * then opens the details screen with the same extras used for a direct tap.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.content.DialogInterface;
import android.content.Intent;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;

import java.util.ArrayList;

final class RemoveConfirmListener implements DialogInterface.OnClickListener {
    private MyFavoriteFragment fragment;
    private int position;

    RemoveConfirmListener(MyFavoriteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.confirmAdultContent();
        this.fragment.newsStockAdapter.markNotViolent(this.position);
        Intent intent = new Intent(this.fragment.getActivity(), NewsStockDetailsActivity.class);
        intent.putParcelableArrayListExtra("newstockList", (ArrayList) MyFavoriteFragment.newsStockList);
        intent.putExtra("position", this.position);
        intent.putExtra("navigateFrom", "FavoriteScreen");
        // Request code 1003 lets the fragment's onActivityResult take back the list from the
        // details screen.
        this.fragment.startActivityForResult(intent, 1003);
        this.fragment.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }
}
