package com.renvovio.app.android.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Donor;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

/**
 * Adapter having all {@link Donor}
 */
public abstract class DonateesAdapter extends RecyclerView.Adapter {
    private List<Donor> donors;

    /**
     * Inner class containing all views
     */
    static class DonateesHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rlMain)
        RelativeLayout rlMain;

        @Bind(R.id.ivDonatee)
        ImageView ivDonatee;

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.tvDescription)
        TextView tvDescription;

        /**
         * Parametrized constructor
         *
         * @param itemView the view having all elements
         */
        public DonateesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Parametrized constructor
     *
     * @param donors the list of donees
     * @param activity          the context of the calling activity
     */
    public DonateesAdapter(List<Donor> donors, Activity activity) {
        this.donors = donors;
    }

    /**
     * Invoked when the donee is clicked
     *
     * @param position the position passed
     */
    public abstract void onDonateeClick(final int position);

    /**
     * Method removes all the donees loaded
     */
    public final void clear() {
        int size = donors.size();

        // Removing index 0 size times empties the list from the front. The list is the caller's
        // own list, so the caller sees it emptied too. An empty list sends no notification.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                donors.remove(0);
            }

            // Reports all size rows as removed, counted from the original size taken before the
            // loop. For example, 5 donees give notifyItemRangeRemoved(0, 5).
            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Method sets all the donees
     *
     * @param donees the list of donees
     */
    public final void setDonors(List<Donor> donees) {
        // After this call the adapter uses the new list, not the old one. Later changes the caller
        // makes to it are shown only after a notify call.
        this.donors = donees;
        notifyItemRangeInserted(0, donees.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DonateesHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_donatees_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DonateesHolder donateesHolder = (DonateesHolder) holder;
        Donor donor = donors.get(position);
        // The image is loaded with the row's own context, so the activity passed to the
        // constructor is not needed here.
        MediaFileUtils.loadImage(donateesHolder.itemView.getContext(), donor.getDonateeImageUrl(), donateesHolder.ivDonatee);
        donateesHolder.tvTitle.setText(donor.getDonateeTitle());
        donateesHolder.tvDescription.setText(donor.getDonateeDescription());

        // The whole row (rlMain) takes the click, and it reports the position as it was at bind
        // time.
        donateesHolder.rlMain.setOnClickListener(new DonateeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return donors.size();
    }

    /**
     * Click listener when the donee is clicked
     */
    private class DonateeClickListener implements View.OnClickListener {
        private DonateesAdapter adapter;
        private int position;

        /**
         * Parametrized constructor
         *
         * @param adapter the adapter having donees
         * @param position     the position passed
         */
        public DonateeClickListener(DonateesAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            adapter.onDonateeClick(position);
        }
    }
}
