/*
 * Lists TaskPreference entries as item_location rows, each showing its preferred location, and
 * subclasses handle taps through onLocationClicked. Each bind attaches a new LocationClickListener
 * to the row's ll_main container and passes it this adapter and the position. setPreferences
 * replaces the list and asks for every row to be rebound.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.TaskPreference;

import java.util.List;

public abstract class LocationAdapter extends RecyclerView.Adapter {

    private List<TaskPreference> preferences;

    public LocationAdapter(Context context, List<TaskPreference> preferences) {
        this.preferences = preferences;
    }

    public final void setPreferences(List<TaskPreference> preferences) {
        this.preferences = preferences;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return preferences.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationAdapter$LocationHolder locationHolder = (LocationAdapter$LocationHolder) holder;
        TaskPreference preference = preferences.get(position);
        locationHolder.tvLocation.setText(preference.getPreferedLocation());
        // A new listener on each bind replaces the one left from the row's earlier position. The
        // position it gets is the one from this bind and does not follow later moves.
        locationHolder.ll_main.setOnClickListener(new LocationClickListener(this, position));
    }

    // Called with the position of the clicked location row
    public abstract void onLocationClicked(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_location, parent, false);
        return new LocationAdapter$LocationHolder(view);
    }

}
