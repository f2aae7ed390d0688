/*
 * Handles the reply to the earning history request and turns it into list content or an error
 * message. Nothing happens unless the fragment is still attached, because a reply can arrive after
 * it has left the screen. Replies are sorted in order: status 500 logs the user out, any other
 * failed status shows a generic error, and a body with its error flag set shows the server's
 * message. Otherwise the transaction list replaces the old one, and either the list or an
 * empty-state text is shown.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.EarningDetailsHistory;
import com.renvovio.app.android.utils.AppUtils;

final class EarningHistoryCallback implements retrofit2.Callback<EarningDetailsHistory> {
    private EarningFragment fragment;

    EarningHistoryCallback(EarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<EarningDetailsHistory> call, retrofit2.Response<EarningDetailsHistory> response) {
        if (this.fragment.isAdded()) {
            // The refresh indicator stops for every reply that arrives while the fragment is
            // attached, including the logout and error paths.
            this.fragment.stopRefreshing();
            if ((response.code() == 500)) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.mProgressBar.setVisibility(View.GONE);
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                this.fragment.mProgressBar.setVisibility(View.GONE);
                if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if ((response.isSuccessful()) && (!response.body().isError())) {
                this.fragment.mProgressBar.setVisibility(View.GONE);
                this.fragment.setupRecyclerView();
                // On a repeat load, the adapter and the previous list object are emptied before
                // the new list is stored, with a 500 ms remove animation set first.
                if (this.fragment.transactions != null) {
                    this.fragment.adapter.clear();
                    this.fragment.mEarningRecyclerView.getItemAnimator().setRemoveDuration(500);
                    this.fragment.transactions.clear();
                }
                this.fragment.transactions = response.body().getTransactionHistory();

                // A list of size 0 shows the no-earnings text and hides the list. Otherwise the
                // adapter receives the list, and added rows animate over 700 ms.
                if (this.fragment.transactions.size() == 0) {
                    this.fragment.mEmptyEarningTextView.setVisibility(View.VISIBLE);
                    this.fragment.mEmptyEarningTextView.setText(R.string.no_earning_found);
                    this.fragment.mEarningRecyclerView.setVisibility(View.GONE);
                } else {
                    this.fragment.mEmptyEarningTextView.setVisibility(View.GONE);
                    this.fragment.mEarningRecyclerView.setVisibility(View.VISIBLE);
                    this.fragment.adapter.setTransactions(this.fragment.transactions);
                    this.fragment.mEarningRecyclerView.getItemAnimator().setAddDuration(700);
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<EarningDetailsHistory> call, Throwable t) {
        // Network or parse failures show the same generic error as a failed status and never
        // trigger a logout.
        if (this.fragment.isAdded()) {
            this.fragment.stopRefreshing();
            this.fragment.mProgressBar.setVisibility(View.GONE);
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
