/*
 * Renders an activity timeline in a RecyclerView: each ActivityTimeline becomes a row with an
 * icon, a sentence, a relative time and, for sales, a price. onBindViewHolder resets the optional
 * views, picks a branch by reference type and then by action, writes the sentence, and calls the
 * highlight helpers in order. Each helper rebuilds the TextView's current text as a
 * SpannableString, adds bold and sometimes color and click spans over a range, and sets it back,
 * so later helpers keep earlier spans. Subclasses provide onItemClicked, and each click span is
 * given this adapter. setTimelines swaps the list and redraws every row.
 */
package com.renvovio.app.android.ui.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.appenum.TimelineAction;
import com.renvovio.app.android.datalayer.appenum.TimelineType;
import com.renvovio.app.android.datalayer.model.ActivityTimeline;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.SpanLinkMovementMethod;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Abstract because onItemClicked has no body here; the code creating the adapter supplies it. The
 * timeline list is held by reference, not copied, and indexed on every bind.
 */
public abstract class FeedsAdapter extends RecyclerView.Adapter {

    /** The timelines. */
    private List<ActivityTimeline> timelines;

    /** The activity. */
    Activity activity;

    /**
     * on onItemClicked.
     *
     * @param type the type
     */
    public abstract void onItemClicked(int type);

    /* (non-Javadoc)
     * @see android.support.v7.widget.RecyclerView.Adapter#onCreateViewHolder(android.view.ViewGroup, int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and each holder is a FeedsHolder,
        // which onBindViewHolder relies on when it casts.
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feed, parent, false);
        return new FeedsHolder(v);
    }

    /* (non-Javadoc)
     * @see android.support.v7.widget.RecyclerView.Adapter#onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder, int)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedsHolder feedsHolder = (FeedsHolder)holder;
        // The list must hold an entry at this position; it is the list given to the constructor or
        // to setTimelines.
        ActivityTimeline timeline = timelines.get(position);

        // Holders are reused for other positions, so views that only some rows show are hidden
        // first; of these, only the price view is made visible again, and only in the two sold
        // branches.
        feedsHolder.mFeedEndTaskTimeTextView.setVisibility(View.GONE);
        feedsHolder.mPriceLabelTextView.setVisibility(View.GONE);
        feedsHolder.mPriceTextView.setVisibility(View.GONE);
        // Set before any text is written, so the movement method is in place for the click spans
        // added below; the transparent highlight color keeps a tapped span from showing a colored
        // background.
        feedsHolder.mFeedTitleTextView.setMovementMethod(SpanLinkMovementMethod.getInstance());
        feedsHolder.mFeedTitleTextView.setHighlightColor(Color.TRANSPARENT);
        // Filled for every row before branching, from the action timestamp, whichever type and
        // action the entry has.
        feedsHolder.mFeedTimeTextView.setText(DateFormatter.relativeTime(timeline.getActionTimestamp()));

        // Dispatch is by reference type, then by action, each compared case-insensitively with the
        // enum constant's toString; a null type or action throws here because the method is called
        // on it.
        if (timeline.getReferenceType().equalsIgnoreCase(TimelineType.TYPE_NS.toString())) {

            //newsstock created
            if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_NS_CREATED.toString())) {
                feedsHolder.mFeedImageView.setImageResource(R.drawable.actvity_newstock_created);
                // The sentence is name, two spaces, fixed words, two spaces, title; for example,
                // user Ana and title Tide give a 30-character text whose prefix is 26 characters.
                feedsHolder.mFeedTitleTextView.setText(
                        timeline.getUserName() + "  created a Newsstock  "
                                + timeline.getReferenceTitle());
                String strLenght =
                        feedsHolder.mFeedTitleTextView.getText().toString();
                String firstString =
                        timeline.getUserName() + "  created a Newsstock  ";
                // Bold black over the name only, from 0 to its length; skipped when the name is
                // empty.
                if (timeline.getUserName().length() != 0) {
                    highlightUsername(feedsHolder.mFeedTitleTextView, 0,
                            timeline.getUserName().length());
                }
                // The title range runs from the prefix length to the end of the full text, 26 to
                // 30 in the example; highlightRangeWithId keeps the bold name because the new
                // SpannableString copies the text's existing spans.
                if (timeline.getReferenceTitle().length() != 0) {
                    highlightRangeWithId(feedsHolder.mFeedTitleTextView, firstString.length(),
                            strLenght.length(),timeline.getReferenceId());
                }
            }
            //newsstock sold
            else if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_NS_SOLD.toString())) {
                feedsHolder.mFeedImageView.setImageResource(R.drawable.activity_newsstock_sold);
                // Same sentence pattern as the created branch, but with the acting user's name and
                // a single space on each side of the fixed words.
                feedsHolder.mFeedTitleTextView.setText(
                        timeline.getActionUserName() + " just bought Newsstock "
                                + timeline.getReferenceTitle());
                String strLenght =
                        feedsHolder.mFeedTitleTextView.getText().toString();
                String firstString =
                        timeline.getActionUserName() + " just bought Newsstock ";
                if (timeline.getActionUserName().length() != 0) {
                    highlightUsername(feedsHolder.mFeedTitleTextView, 0,
                            timeline.getActionUserName().length());
                }
                if (timeline.getReferenceTitle().length() != 0) {
                    highlightRangeWithId(feedsHolder.mFeedTitleTextView, firstString.length(),
                            strLenght.length(),timeline.getReferenceId());
                }
                // The pattern gives at least one integer digit and exactly two decimals with no
                // grouping: 5 becomes $5.00, 0.5 becomes $0.50 and 1234.5 becomes $1234.50. The
                // price view was hidden above and is shown again here.
                Double d = timeline.getLicencePrice();
                DecimalFormat df = new DecimalFormat("#0.00");
                feedsHolder.mPriceTextView.setText("$" + df.format(d));
                feedsHolder.mPriceTextView.setVisibility(View.VISIBLE);
            }
            //newsstock bought
            else if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_NS_BOUGHT.toString())) {
                feedsHolder.mFeedImageView.setImageResource(R.drawable.activity_newsstock_bought);
                // The fixed prefix is 26 characters long, so the title span runs from 26 to the
                // end of the text whatever the title is.
                feedsHolder.mFeedTitleTextView.setText(
                        "You just bought Newsstock " + timeline.getReferenceTitle());
                String strLenght =
                        feedsHolder.mFeedTitleTextView.getText().toString();
                String firstString =
                        "You just bought Newsstock ";
                // The range 0 to 3 bolds the word You. The guard reads the action user name, and
                // any exception thrown while checking or styling, such as from a null name, is
                // printed while the title is still styled afterwards.
                try {
                    if (timeline.getActionUserName().length() != 0) {
                        highlightUsername(feedsHolder.mFeedTitleTextView, 0, 3);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (timeline.getReferenceTitle().length() != 0) {
                    // Unlike the created and sold branches, this hands the whole timeline entry to
                    // the click span along with the reference id.
                    highlightRangeWithTimeline(feedsHolder.mFeedTitleTextView,
                            firstString.length(), strLenght.length(),timeline.getReferenceId(),
                            timeline);
                }

            }
            //task created
        } else if (timeline.getReferenceType().equalsIgnoreCase(
                TimelineType.TYPE_TS.toString())) {
            if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_TS_CREATED.toString())) {
                // Uses the newsstock-created icon for job creation as well; the bold range 0 to 3
                // covers the word you at the start of the sentence.
                feedsHolder.mFeedImageView.setImageResource(R.drawable.actvity_newstock_created);
                feedsHolder.mFeedTitleTextView.setText(
                        "you  created a new Job  " + timeline.getReferenceTitle());
                String strLenght =
                        feedsHolder.mFeedTitleTextView.getText().toString();
                try {
                    if (timeline.getUserName().length() != 0) {
                        highlightUsername(feedsHolder.mFeedTitleTextView, 0, 3);
                    }

                    // The title position comes from indexOf on the full text, which gives its
                    // first occurrence; -1 makes highlightRange skip. The click span gets the
                    // holder's adapter position rather than an id.
                    if (!TextUtils.isEmpty(timeline.getReferenceTitle())) {
                        int startIndex = feedsHolder.mFeedTitleTextView.getText().toString().indexOf(timeline.getReferenceTitle());
                        highlightRange(feedsHolder.mFeedTitleTextView, startIndex, startIndex + timeline.getReferenceTitle().length(), feedsHolder.getAdapterPosition());
                    }
                }catch (Exception e){
                    // An exception during styling is printed, and the row keeps the text set above
                    // with whichever spans were already applied.
                    e.printStackTrace();
                }
            }
            //task assigned
            else if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_TS_ASSIGNED.toString())) {
                feedsHolder.mFeedImageView.setImageResource(R.drawable.actvity_task_assigned);
                // Assigned rows put the acting user's name first, with two spaces around the fixed
                // words; the name is bolded from 0 and the title is located by indexOf, as in the
                // created-job branch.
                feedsHolder.mFeedTitleTextView.setText(
                        timeline.getActionUserName() + "  assigned a new Job  "
                                + timeline.getReferenceTitle());
                String strLenght =
                        feedsHolder.mFeedTitleTextView.getText().toString();
                try {
                    if (timeline.getActionUserName().length() != 0) {
                        highlightUsername(feedsHolder.mFeedTitleTextView, 0,
                                timeline.getActionUserName().length());
                    }
                    if (!TextUtils.isEmpty(timeline.getReferenceTitle())) {
                        int startIndex = feedsHolder.mFeedTitleTextView.getText().toString().indexOf(timeline.getReferenceTitle());
                        highlightRange(feedsHolder.mFeedTitleTextView, startIndex, startIndex + timeline.getReferenceTitle().length(), feedsHolder.getAdapterPosition());
                    }
                }catch (Exception e){e.printStackTrace();}
            }

            //task accepted
            else if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_TS_ACCEPTED.toString())) {
                // The icon, text and spans all sit in one try, so an exception such as a null name
                // in the length check stops the rest of the styling and is only printed.
                try {
                    feedsHolder.mFeedImageView.setImageResource(R.drawable.actvity_task_accepted);
                    feedsHolder.mFeedTitleTextView.setText(
                            timeline.getActionUserName() + " accepted your Job "
                                    + timeline.getReferenceTitle());
                    if (timeline.getActionUserName().length() != 0) {
                        highlightUsername(feedsHolder.mFeedTitleTextView, 0,
                                timeline.getActionUserName().length());
                    }

                    if (!TextUtils.isEmpty(timeline.getReferenceTitle())) {
                        int startIndex = feedsHolder.mFeedTitleTextView.getText().toString().indexOf(timeline.getReferenceTitle());
                        // The title's click span carries the entry's reference id and media id,
                        // passed to highlightRangeWithIds as task id and media id.
                        highlightRangeWithIds(feedsHolder.mFeedTitleTextView, startIndex, startIndex + timeline.getReferenceTitle().length(), timeline.getReferenceId(), timeline.getMediaId());
                    }
                }catch (Exception e){e.printStackTrace();}
            }

            //task rejected
            else if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_TS_REJECTED.toString())) {
                try {
                    // Same shape as the accepted branch with a different icon and verb; both build
                    // the click span from the reference id and media id.
                    feedsHolder.mFeedImageView.setImageResource(R.drawable.activity_task_rejected);
                    feedsHolder.mFeedTitleTextView.setText(
                            timeline.getActionUserName() + " rejected your Job "
                                    + timeline.getReferenceTitle());
                    if (timeline.getActionUserName().length() != 0) {
                        highlightUsername(feedsHolder.mFeedTitleTextView, 0,
                                timeline.getActionUserName().length());
                    }

                    if (!TextUtils.isEmpty(timeline.getReferenceTitle())) {
                        int startIndex = feedsHolder.mFeedTitleTextView.getText().toString().indexOf(timeline.getReferenceTitle());
                        highlightRangeWithIds(feedsHolder.mFeedTitleTextView, startIndex, startIndex + timeline.getReferenceTitle().length(), timeline.getReferenceId(), timeline.getMediaId());
                    }
                }catch (Exception e){e.printStackTrace();}
            }
        }

        //newsstock sold through marketspace
        else if (timeline.getReferenceType().equalsIgnoreCase(
                TimelineType.TYPE_NS_MS.toString())) {
            // Marketplace sales are handled the same way as the plain sold branch: same icon,
            // sentence, spans and price formatting.
            if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_NS_MS_SOLD.toString())) {
                feedsHolder.mFeedImageView.setImageResource(R.drawable.activity_newsstock_sold);
                feedsHolder.mFeedTitleTextView.setText(
                        timeline.getActionUserName() + " just bought Newsstock "
                                + timeline.getReferenceTitle());
                String strLenght =
                        feedsHolder.mFeedTitleTextView.getText().toString();
                String firstString =
                        timeline.getActionUserName() + " just bought Newsstock ";
                if (timeline.getActionUserName().length() != 0) {
                    highlightUsername(feedsHolder.mFeedTitleTextView, 0,
                            timeline.getActionUserName().length());
                }
                if (timeline.getReferenceTitle().length() != 0) {
                    highlightRangeWithId(feedsHolder.mFeedTitleTextView, firstString.length(),
                            strLenght.length(),timeline.getReferenceId());
                }
                Double d = timeline.getLicencePrice();
                DecimalFormat df = new DecimalFormat("#0.00");
                feedsHolder.mPriceTextView.setText("$" + df.format(d));
                feedsHolder.mPriceTextView.setVisibility(View.VISIBLE);
            }
            //newsstock bought through marketspace
            else if (timeline.getAction().equalsIgnoreCase(
                    TimelineAction.TYPE_NS_MS_BOUGHT.toString())) {
                // Marketplace purchases repeat the plain bought branch, including the 0 to 3 bold
                // for You and the 26-character prefix.
                feedsHolder.mFeedImageView.setImageResource(R.drawable.activity_newsstock_bought);
                feedsHolder.mFeedTitleTextView.setText(
                        "You just bought Newsstock " + timeline.getReferenceTitle());
                String strLenght =
                        feedsHolder.mFeedTitleTextView.getText().toString();
                String firstString =
                        "You just bought Newsstock ";
                try {
                    if (timeline.getActionUserName().length() != 0) {
                        highlightUsername(feedsHolder.mFeedTitleTextView, 0,
                                3);
                    }
                }catch (Exception e){e.printStackTrace();}
                if (timeline.getReferenceTitle().length() != 0) {
                    highlightRangeWithTimeline(feedsHolder.mFeedTitleTextView,
                            firstString.length(), strLenght.length(),timeline.getReferenceId(),
                            timeline);
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see android.support.v7.widget.RecyclerView.Adapter#getItemCount()
     */
    @Override
    public int getItemCount() {
        // Reads the current list's size on every call.
        return timelines.size();
    }

    /**
     * Instantiates a new feeds adapter.
     *
     * @param timelines the timelines
     * @param activity the activity
     */
    public FeedsAdapter(List<ActivityTimeline> timelines, Activity activity) {
        this.timelines = timelines;
        this.activity = activity;
    }

    /**
     * Sets the timelines.
     *
     * @param timelines the new timelines list
     */
    public final void setTimelines(List<ActivityTimeline> timelines) {
        // Replaces the reference rather than the contents, then redraws every row; the old list is
        // no longer read.
        this.timelines = timelines;
        notifyDataSetChanged();
    }

    /**
     * Gets the timelines.
     *
     * @return the timelines
     */
    public final List<ActivityTimeline> getTimelines() {
        // Returns the live list, not a copy; changes made through it are not announced to the
        // adapter unless the caller notifies it.
        return this.timelines;
    }

    /**
     * Gets the timeline list.
     *
     * @return the timeline list
     */
    public final List<ActivityTimeline> getTimelineList() {
        // Returns the same list as getTimelines.
        return timelines;
    }

    /**
     * Highlight range.
     *
     * @param textView the text view
     * @param start the start
     * @param end the end
     * @param pos the pos
     */
    private void highlightRange(TextView textView, final int start, final int end,int pos) {
        // A start of -1 comes from indexOf not finding the title, and then nothing is styled.
        // Otherwise the range gets bold, a FeedImageClickListener built with this adapter and pos,
        // and a primary-color foreground.
        if (start != -1) {
            Spannable str = new SpannableString(textView.getText());
            int color = ContextCompat.getColor(textView.getContext(), R.color.colorPrimary);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            str.setSpan(bss, start, end, 0);
            FeedImageClickListener clickListener = new FeedImageClickListener(this,
                    color, color, 0xFFEEEEEE,pos);

            str.setSpan(clickListener, start, end, 0);
            str.setSpan(new ForegroundColorSpan(color), start, end,
                    0);
            textView.setText(str, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Highlight range with timeline.
     *
     * @param textView the text view
     * @param start the start
     * @param end the end
     * @param pos the pos
     * @param act the act
     */
    private void highlightRangeWithTimeline(TextView textView, final int start, final int end,
            long pos,
            ActivityTimeline act) {
        // Adds bold and a PurchasedDetailsClickListener carrying the id and the whole timeline
        // entry; unlike highlightRange and highlightRangeWithIds, no ForegroundColorSpan is added
        // here.
        if (start != -1) {
            Spannable str = new SpannableString(textView.getText());
            int color = ContextCompat.getColor(textView.getContext(), R.color.colorPrimary);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            str.setSpan(bss, start, end, 0);
            PurchasedDetailsClickListener clickListener = new PurchasedDetailsClickListener(this,
                    color, color, 0xFFEEEEEE, pos,act);

            str.setSpan(clickListener, start, end, 0);
            textView.setText(str, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Highlight username.
     *
     * @param textView the text view
     * @param start the start
     * @param end the end
     */
    private static void highlightUsername(TextView textView, final int start, final int end) {
        // Static because it uses only the TextView. The start argument is not read: bold and black
        // always run from 0 to end, so callers pass the name length, or 3 for You, as end. It adds
        // no click span and has no -1 check.
        Spannable str = new SpannableString(textView.getText());
        int color = ContextCompat.getColor(textView.getContext(), android.R.color.black);
        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
        str.setSpan(bss, 0, end, 0);
        str.setSpan(new ForegroundColorSpan(color), 0, end, 0);
        textView.setText(str, TextView.BufferType.SPANNABLE);
    }

    /**
     * Highlight range with ids.
     *
     * @param textView the text view
     * @param start the start
     * @param end the end
     * @param taskId the task id
     * @param mediaId the media id
     */
    private void highlightRangeWithIds(TextView textView, final int start, final int end,
            long taskId,
            long mediaId) {
        // Same as highlightRange, except that the click span is a JobDisplayClickListener given a
        // task id and a media id instead of a position.
        if (start != -1) {
            Spannable str = new SpannableString(textView.getText());
            int color = ContextCompat.getColor(textView.getContext(), R.color.colorPrimary);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            str.setSpan(bss, start, end, 0);
            JobDisplayClickListener clickListener = new JobDisplayClickListener(this,
                    color, color, 0xFFEEEEEE, taskId, mediaId);

            str.setSpan(clickListener, start, end, 0);
            str.setSpan(new ForegroundColorSpan(color), start, end,
                    0);
            textView.setText(str, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Highlight range with id.
     *
     * @param textView the text view
     * @param start the start
     * @param end the end
     * @param id the id
     */
    private void highlightRangeWithId(TextView textView, final int start, final int end, long id) {
        // Adds bold and an UploadDetailClickListener holding the id over start to end, with no
        // color span; callers pass the prefix length as start and the full text length as end.
        if (start != -1) {
            Spannable str = new SpannableString(textView.getText());
            int color = ContextCompat.getColor(textView.getContext(), R.color.colorPrimary);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            str.setSpan(bss, start, end, 0);
            UploadDetailClickListener clickListener = new UploadDetailClickListener(this,
                    color, color, 0xFFEEEEEE,id);

            str.setSpan(clickListener, start, end, 0);
            textView.setText(str, TextView.BufferType.SPANNABLE);
        }

    }

    /**
     * The fields are non-private so the view binder in this package can assign them;
     * ButterKnife.bind in the constructor fills them before onBindViewHolder first reads them.
     */
    static class FeedsHolder extends RecyclerView.ViewHolder {

        /** The m feed image view. */
        @Bind(R.id.feed_image_view) ImageView mFeedImageView;

        /** The m feed title text view. */
        @Bind(R.id.feed_title_text_view) TextView mFeedTitleTextView;

        /** The m feed end task time text view. */
        @Bind(R.id.task_end_time_text_view) TextView mFeedEndTaskTimeTextView;

        /** The m price label text view. */
        @Bind(R.id.task_price_label_text_view) TextView mPriceLabelTextView;

        /** The m price text view. */
        @Bind(R.id.task_price_text_view) TextView mPriceTextView;

        /** The m feed time text view. */
        @Bind(R.id.feed_time_text_view) TextView mFeedTimeTextView;

        /**
         * Instantiates a new feeds holder.
         *
         * @param itemView the item view
         */
        public FeedsHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
