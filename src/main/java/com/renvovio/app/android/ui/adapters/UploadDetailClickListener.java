/*
 * Clickable span in feed text that opens UploadNewstockDetailActivity for one news stock item,
 * with a slide transition.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.utils.ColoredClickableSpan;

final class UploadDetailClickListener extends ColoredClickableSpan {
    private FeedsAdapter adapter;
    private long newsStockId;

    // The color argument is ignored; a fixed color is always used.
    UploadDetailClickListener(FeedsAdapter adapter, int start, int end, int color, long newsStockId) {
        super(start, end, -1118482);
        this.adapter = adapter;
        this.newsStockId = newsStockId;
    }

    @Override
    public final void onClick(View view) {
        Intent uploadDetail = new Intent(adapter.activity, UploadNewstockDetailActivity.class);
        uploadDetail.putExtra("newsStockId", newsStockId);
        // The "fromView" extra is always true from this span. newsStockId goes in as a long, so
        // the receiver must read it as a long.
        uploadDetail.putExtra("fromView", true);
        adapter.activity.startActivity(uploadDetail);
        adapter.activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
