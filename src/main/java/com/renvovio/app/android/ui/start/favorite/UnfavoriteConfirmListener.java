/*
 * Handles OK on the notice for a deleted favorite by sending a favorite update, with false as its
 * flag, for the item's first media. When offline it only hides progress and shows a toast.
 * Otherwise it shows progress and passes the reply, with the position, to UpdateFavoriteCallback.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.content.DialogInterface;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.utils.AppUtils;

final class UnfavoriteConfirmListener implements DialogInterface.OnClickListener {
    private MyFavoriteFragment fragment;
    private int position;

    UnfavoriteConfirmListener(MyFavoriteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!AppUtils.isInternetConnected(this.fragment.getActivity())) {
            this.fragment.hideProgress();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.no_internet));
            return;
        }
        this.fragment.showProgress();
        // If reading the first media's id throws, the exception is logged, mediaId stays 0 and the
        // request is still sent.
        long mediaId = 0;
        try {
            mediaId = ((Media) MyFavoriteFragment.newsStockList.get(this.position).getMedia().get(0)).getMediaId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position travels with the callback so the same item can be removed from the adapter
        // on success.
        this.fragment.renvoVioService.updateFavorite(this.fragment.pref4.getValue("access_token", ""), mediaId, false).enqueue(new UpdateFavoriteCallback(this.fragment, this.position));
    }
}
