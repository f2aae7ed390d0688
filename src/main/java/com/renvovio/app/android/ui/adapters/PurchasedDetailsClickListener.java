/*
 * Clickable span in feed text that opens PurchasedDetailsActivity for one news stock item and its
 * licence request.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.ActivityTimeline;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsActivity;
import com.renvovio.app.android.utils.ColoredClickableSpan;

final class PurchasedDetailsClickListener extends ColoredClickableSpan {
    private FeedsAdapter adapter;
    private long newsStockId;
    private ActivityTimeline timeline;

    // The color argument is ignored; a fixed color is always used.
    PurchasedDetailsClickListener(FeedsAdapter adapter, int start, int end, int color, long newsStockId, ActivityTimeline timeline) {
        super(start, end, -1118482);
        this.adapter = adapter;
        this.newsStockId = newsStockId;
        this.timeline = timeline;
    }

    @Override
    public final void onClick(View view) {
        Intent purchasedDetails = new Intent(adapter.activity, PurchasedDetailsActivity.class);
        purchasedDetails.putExtra("newsStockId", newsStockId);
        // The licence request ID is read from the timeline when the span is clicked, not when it
        // is built.
        purchasedDetails.putExtra("licenseRequestId", timeline.getLicenceRequestId());
        adapter.activity.startActivity(purchasedDetails);
        // Called right after startActivity so the new screen slides in from the right and the old
        // one slides out to the left.
        adapter.activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
