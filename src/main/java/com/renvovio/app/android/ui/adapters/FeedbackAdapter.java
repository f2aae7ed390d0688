/*
 * Shows user feedback entries in a RecyclerView, one inflated row per entry with its text and a
 * star rating. onCreateViewHolder inflates a row and wraps it in a FeedbackHolder, whose views
 * ButterKnife fills in; onBindViewHolder then fills that holder from the entry at the given
 * position. The list and context given to the constructor are kept by reference and read on every
 * bind, so getItemCount follows the list's current size.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserFeedbackBO;
import com.renvovio.app.android.utils.view.SpoilerTextView;

import java.util.List;

public final class FeedbackAdapter extends RecyclerView.Adapter {

    private List<UserFeedbackBO> feedbacks;
    private Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feedback, parent, false);
        return new FeedbackHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackHolder feedbackHolder = (FeedbackHolder)holder;

        // Holders are reused for other positions, so the spoiler reset and color are applied on
        // every bind, before the new text is set.
        feedbackHolder.feedbackText.removeSpoilers();
        feedbackHolder.feedbackText.setSpoilerColor(context.getResources().getColor(R.color.colorPrimary));

        feedbackHolder.feedbackText.setText(feedbacks.get(position).getFeedback());
        feedbackHolder.feedbackrating.setRating(feedbacks.get(position).getStars());
        // A disabled RatingBar does not respond to touch, so the stars only display the entry's
        // rating.
        feedbackHolder.feedbackrating.setEnabled(false);

    }

    public FeedbackAdapter(Context context, List<UserFeedbackBO> feedbacks) {
        this.feedbacks = feedbacks;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return feedbacks.size();
    }

    static class FeedbackHolder extends RecyclerView.ViewHolder {

        /** The feedback text. */
        @Bind(R.id.feedback_text)
        SpoilerTextView feedbackText;

        /** The feedback rating. */
        @Bind(R.id.feedback_rating)
        RatingBar feedbackrating;

        /**
         * Instantiates a new feedback holder.
         *
         * @param itemView the item view
         */
        public FeedbackHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
