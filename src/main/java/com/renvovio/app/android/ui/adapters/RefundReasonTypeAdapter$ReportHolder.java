/*
 * Holder for one refund reason row with a reason text view and a radio button. Both are filled by
 * ButterKnife.bind from the given row view when the holder is constructed.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;

class RefundReasonTypeAdapter$ReportHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvReason) TextView tvReason;
    @Bind(R.id.rdBtnReason) RadioButton rdBtnReason;


    public RefundReasonTypeAdapter$ReportHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
