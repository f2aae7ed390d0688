/*
 * Lists refund reason strings in item_reason_type rows and highlights one selected row.
 * selectedPosition starts at -1, so no row is highlighted until it is set. On bind, the row at
 * that position is painted gray_50 and every other row white. A tap on a reason's text goes to a
 * RefundReasonClickListener built with this adapter and the row position, and subclasses supply
 * onItemClick.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovio.app.android.R;

import java.util.List;

public abstract class RefundReasonTypeAdapter extends RecyclerView.Adapter {

    private List<String> items;
    /**
     * Index of the highlighted row, where -1 matches no position. Nothing in this class changes
     * it, so a change has to come from within the package and be followed by a rebind.
     */
    int selectedPosition = -1;
    private Context context;

    public RefundReasonTypeAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Swaps in the caller's list and redraws every row. selectedPosition is kept, so it may now
     * point at a different reason.
     */
    public final void setItems(List<String> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reason_type, parent, false);
        return new RefundReasonTypeAdapter$ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RefundReasonTypeAdapter$ReportHolder reasonReportHolder = (RefundReasonTypeAdapter$ReportHolder) holder;
        reasonReportHolder.tvReason.setText(items.get(position));
        // The radio button is hidden in every row, so a selection shows only through the
        // background color.
        reasonReportHolder.rdBtnReason.setVisibility(View.GONE);
        reasonReportHolder.tvReason.setOnClickListener(new RefundReasonClickListener(this, position));

        // Both branches set a background, so a recycled row never keeps an earlier highlight.
        if (selectedPosition == position)
            reasonReportHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_50));
        else
            reasonReportHolder.itemView.setBackgroundColor(Color.WHITE);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract void onItemClick(int position);

}
