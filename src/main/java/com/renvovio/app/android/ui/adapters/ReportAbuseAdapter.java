/*
 * Shows a list of reason strings as RecyclerView rows and shades the row whose position equals
 * selectedPosition. Each bind sets the row text, attaches a click listener built from this adapter
 * and the row's position, and picks the background from the current selection. setReasons swaps in
 * a new list and redraws every row, and subclasses supply onReasonSelected.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;

import java.util.List;

public abstract class ReportAbuseAdapter extends RecyclerView.Adapter {

    /**
     * Starts at -1, which matches no position, so at first every row is white; only the row whose
     * index equals this value gets the gray background.
     */
    int selectedPosition = -1;
    private List<String> reasons;
    private Context context;

    public ReportAbuseAdapter(List<String> reasons, Context context) {
        this.reasons = reasons;
        this.context = context;
    }

    public final void setReasons(List<String> reasons) {
        this.reasons = reasons;
        // The RecyclerView must be told that the data changed, or it keeps showing the rows and
        // count of the old list.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_report_abuse, parent, false);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReportHolder reportHolder = (ReportHolder) holder;
        reportHolder.tvReason.setText(reasons.get(position));
        // A new listener is attached on every bind because a recycled holder may now stand for a
        // different position than it did before.
        reportHolder.tvReason.setOnClickListener(new ReportAbuseClickListener(this, position));


        // Both branches set a color, so a recycled row that was shaded loses the gray once it no
        // longer matches the selection.
        if (selectedPosition == position) {
            reportHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_50));
        } else {
            reportHolder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    public abstract void onReasonSelected(int position);

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * Binds its text view as soon as it is constructed, so tvReason is set before onBindViewHolder
     * first uses it.
     */
    static class ReportHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvReason)
        TextView tvReason;

        public ReportHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
