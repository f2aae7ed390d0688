/*
 * Shows Licences as card_licence cards, each with a name, an icon and a short scale-in animation.
 * Subclasses decide what a tap does by implementing onItemClick, which each holder calls with its
 * adapter position. The licence list and displayMode are the shared state. onBindViewHolder reads
 * both on every bind, and updateLicences replaces them together before asking RecyclerView to
 * rebind all rows.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Licences;

import java.util.List;

public abstract class LicenceAdapter extends RecyclerView.Adapter {
    private List<Licences> licences;
    /**
     * A value of 1 picks each card's icon by licence id, and any other value shows the editorial
     * icon on every card.
     */
    private int displayMode;


    public LicenceAdapter(Context context, List<Licences> licences, int displayMode) {
        this.licences = licences;
        this.displayMode = displayMode;
    }

    public final void updateLicences(List<Licences> licences, int displayMode) {
        this.licences = licences;
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list reference the adapter binds from, so a position given to onItemClick
     * indexes it directly.
     */
    public final List<Licences> getLicences() {
        return licences;
    }

    @Override
    public int getItemCount() {
        return licences.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderWhat, int position) {
        final LicenceAdapter$RecyclerViewHolders holder = (LicenceAdapter$RecyclerViewHolders) holderWhat;
        holder.licenceName.setText(licences.get(position).getLicenceName());
        if (displayMode == 1) {

            // Pick the icon by licence id
            switch (Long.valueOf(licences.get(position).getId()).intValue()) {
                // The long id is narrowed with intValue, so only its low 32 bits are matched. Ids
                // outside 2 to 8 match no case, so setImageResource is not called and the
                // ImageView keeps whatever image it already shows.
                case 2:
                    holder.licenceImage.setImageResource(R.drawable.icn_editorial_publish);
                    break;
                case 3:
                    holder.licenceImage.setImageResource(R.drawable.icn_retail_roduct);
                    break;
                case 4:
                    holder.licenceImage.setImageResource(R.drawable.icn_marketing_coll);
                    break;
                case 5:
                    holder.licenceImage.setImageResource(R.drawable.icn_online_apps);
                    break;
                case 6:
                    holder.licenceImage.setImageResource(R.drawable.icn_ad_and_display);
                    break;
                case 7:
                    holder.licenceImage.setImageResource(R.drawable.icn_internal_use);
                    break;
                case 8:
                    holder.licenceImage.setImageResource(R.drawable.icn_tv_film_video);
                    break;
            }
        } else {
            holder.licenceImage.setImageResource(R.drawable.icn_editorial_publish);
        }

        // Scales the card from 80% to full size over 150 ms, pivoting at 80% of its own width and
        // height. For example, a 100 px wide card starts 80 px wide around x = 80. The false
        // argument lets each child keep its own interpolator.
        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(new ScaleAnimation(
                0.8f, 1.0f,
                0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF,
                0.8f,
                Animation.RELATIVE_TO_SELF,
                0.8f
        ));
        animSet.setDuration(150);
        animSet.start();
        // The set is attached again on every bind, so recycled rows also play it when drawn.
        holder.card_view.setAnimation(animSet);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the card's own root layout_width and layout_height are not turned into
        // layout params. Passing this lets each holder call onItemClick.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_licence, null);
        return new LicenceAdapter$RecyclerViewHolders(this, layoutView);
    }

    // Called with the adapter position of the clicked card
    public abstract void onItemClick(int position);
}
