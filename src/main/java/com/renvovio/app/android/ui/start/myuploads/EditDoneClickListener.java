package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;

/**
 * This is an edit/done click listener.
 */
final class EditDoneClickListener implements View.OnClickListener {
    private UploadNewstockDetailActivity activity;

    /**
     * The activity is kept to call its edit and save (onBackClicked) handling later.
     */
    EditDoneClickListener(UploadNewstockDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onClick(View v) {
        // The button label is used as the mode flag, matched case-insensitively against the
        // localized edit string.
        if (this.activity.editText.getText().toString().equalsIgnoreCase(this.activity.getString(R.string.edit))) {
            UploadNewstockDetailActivity.onEditClicked(this.activity);
            this.activity.editText.setText(this.activity.getString(R.string.done_button));
        } else if (this.activity.detailsFragment != null) {
            int taglist = 0;
            try {
                // If reading the tags fails, the count stays 0 and the mandatory-tag message is
                // shown.
                taglist = this.activity.detailsFragment.hashTagView.getTags().size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A single tag titled "TAGS" is treated as no tags at all.
            if (this.activity.detailsFragment.hashTagView == null || taglist == 0 || (taglist == 1 && ((HashTag) this.activity.detailsFragment.hashTagView.getTags().get(0)).getTitle().equalsIgnoreCase("TAGS"))) {
                this.activity.showToast(this.activity.getResources().getString(R.string.msg_hashtag_mendatory));
                this.activity.editText.setText(this.activity.getString(R.string.done_button));
                return;
            }
            // The label is switched back only after the tag check passes.
            this.activity.editText.setText(this.activity.getString(R.string.edit));
            UploadNewstockDetailActivity.onBackClicked(this.activity);
        }
    }
}
