/*
 * Shows donations in a RecyclerView, one row_earning row per item, filled with the amount, date,
 * status and donatee title of each Donation. The adapter keeps the caller's list by reference, so
 * clear empties that same list and setDonations swaps in a new one, and each reports its range
 * change to the RecyclerView. The class is abstract, so it is used through a subclass.
 */
package com.renvovio.app.android.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Donation;
import com.renvovio.app.android.utils.DateFormatter;

import java.util.List;

/**
 * Adapter having all {@link Donation}
 */
public abstract class DonationsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read directly by getItemCount and onBindViewHolder, so it must never be null.
     */
    private List<Donation> donations;

    /**
     * Inner class containing all views
     */
    static class DonationHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife binds these views in the constructor from row_earning, the same layout
         * EarningAdapter inflates.
         */
        @Bind(R.id.earning_source_text_view)
        TextView mEarningSourceTextView;

        @Bind(R.id.earning_date_text_view)
        TextView mEarningDateTextView;

        @Bind(R.id.earning_amount_text_view)
        TextView mEarningAmountTextView;

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        /**
         * Parametrized constructor
         *
         * @param itemView the view containing all elements
         */
        public DonationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Parametrized constructor
     *
     * @param donations the list of donations
     * @param activity          the context of the calling activity
     */
    public DonationsAdapter(List<Donation> donations, Activity activity) {
        this.donations = donations;
    }

    /**
     * Method removes all the donations loaded
     */
    public final void clear() {
        int size = donations.size();

        if (size > 0) {
            // Removing index 0 size times empties the held list in place, then one range notice
            // covers every removed row; an already empty list sends no notice.
            for (int i = 0; i < size; i++) {
                donations.remove(0);
            }

            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Method sets all the donations
     *
     * @param donations the list of donations
     */
    public final void setDonations(List<Donation> donations) {
        this.donations = donations;
        // Only insertions at 0..size are reported, which matches the view only when it was emptied
        // first, as clear does.
        notifyItemRangeInserted(0, donations.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DonationHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_earning, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DonationHolder earningHolder = (DonationHolder) holder;
        Donation donation = donations.get(position);
        // The amount is appended right after the dollar sign with no space, so an amount of 25
        // shows as $25.
        earningHolder.mEarningAmountTextView.setText("$" + donation.getDonationAmount());
        earningHolder.mEarningDateTextView.setText(DateFormatter.formatDateTime(donation.getDonationTimestamp()));
        earningHolder.mEarningSourceTextView.setText(donation.getDonationStatus());

        // Each donation needs a donatee here; a null one throws NullPointerException during
        // binding.
        earningHolder.tvTitle.setText(donation.getDonatee().getDonateeTitle());
    }

    @Override
    public int getItemCount() {
        return donations.size();
    }
}
