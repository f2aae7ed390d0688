/*
 * Decides what a tap on a favorite tile does, reading the tapped item from the fragment's shared
 * static list. Items with no media do nothing. Deleted items, or items whose first media is
 * deleted, get a notice whose OK unfavorites them, and admin-blocked items get a plain notice.
 * Violent items may first need a proceed-or-cancel confirmation, and every other item opens the
 * details screen with the whole list and the position. The details launch uses request code 1003,
 * which the fragment's onActivityResult matches to take back the updated list.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

final class FavoriteAdapter extends NewStockAdapter {
    /**
     * Fragment that owns the shared list, hosts the dialogs and starts the details screen for a
     * result.
     */
    private MyFavoriteFragment fragment;

    FavoriteAdapter(MyFavoriteFragment myFavoriteFragment, Context activity, List<NewsStock> values, String type, Pref pref) {
        super(activity, values, type, pref);
        this.fragment = myFavoriteFragment;
    }

    @Override
    public final void onStockClick(int position, View v, TextView mNewsStockCount) {
        // An item with an empty media list is ignored, which also keeps the get(0) calls below
        // from running on an empty list.
        if (MyFavoriteFragment.newsStockList.get(position).getMedia().size() > 0) {
            // Deletion is checked before blocking, so an item that is both deleted and blocked
            // shows the removal notice, and its OK button sends the unfavorite request for this
            // position.
            if (MyFavoriteFragment.newsStockList.get(position).getIsDeleted() || ((Media) MyFavoriteFragment.newsStockList.get(position).getMedia().get(0)).isDeleted()) {
                AppUtils.showMessageDialog(this.fragment.getActivity(), "", this.fragment.getActivity().getResources().getString(R.string.newstock_removed_message), this.fragment.getActivity().getResources().getString(R.string.ok), null, false, true, new UnfavoriteConfirmListener(this.fragment, position), null);
            } else if (MyFavoriteFragment.newsStockList.get(position).isBlockedByAdmin()) {
                AppUtils.showMessageDialog(this.fragment.getActivity(), "", this.fragment.getActivity().getResources().getString(R.string.media_blocked_message), this.fragment.getActivity().getResources().getString(R.string.ok), null, false, true, new BlockedClickListener(this.fragment), null);
            } else {
                try {
                    Intent intent;
                    // Violent content may need a confirmation before the details are opened
                    if (((NewsStock) this.fragment.newsStockAdapter.getStocks().get(position)).isViolent()) {
                        // The fragment decides whether confirmation is needed from the
                        // preferences, the current user details and the creator's user id. When it
                        // is needed, the tap stops here and only Proceed opens the details.
                        if (this.fragment.needsAgeVerification(this.fragment.pref4, this.fragment.userDetails, ((NewsStock) this.fragment.newsStockAdapter.getStocks().get(position)).getNewsStockCreatedBy().getNewsStockCreatedByUserId())) {
                            AppUtils.showMessageDialog(this.fragment.getActivity(), this.fragment.getString(R.string.app_name), this.fragment.getString(R.string.msg_violent_newsstock), this.fragment.getString(R.string.proceed), this.fragment.getString(R.string.cancel), false, true, new RemoveConfirmListener(this.fragment, position), new CancelClickListener(this.fragment));
                            return;
                        }
                        intent = new Intent(this.fragment.getActivity(), NewsStockDetailsActivity.class);
                        intent.putParcelableArrayListExtra("newstockList", (ArrayList) MyFavoriteFragment.newsStockList);
                        intent.putExtra("position", position);
                        intent.putExtra("navigateFrom", "FavoriteScreen");
                        // Request code 1003 routes the details screen's returned list to the
                        // fragment's onActivityResult. The zoom transition is applied right after
                        // the start.
                        this.fragment.startActivityForResult(intent, 1003);
                        this.fragment.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                        return;
                    }
                    intent = new Intent(this.fragment.getActivity(), NewsStockDetailsActivity.class);
                    intent.putParcelableArrayListExtra("newstockList", (ArrayList) MyFavoriteFragment.newsStockList);
                    intent.putExtra("position", position);
                    intent.putExtra("navigateFrom", "FavoriteScreen");
                    this.fragment.startActivityForResult(intent, 1003);
                    this.fragment.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(this.fragment.getActivity(), NewsStockDetailsActivity.class);
                    intent.putParcelableArrayListExtra("newstockList", (ArrayList) MyFavoriteFragment.newsStockList);
                    intent.putExtra("position", position);
                    intent.putExtra("navigateFrom", "FavoriteScreen");
                    this.fragment.startActivityForResult(intent, 1003);
                    this.fragment.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                }
            }
        }
    }
}
