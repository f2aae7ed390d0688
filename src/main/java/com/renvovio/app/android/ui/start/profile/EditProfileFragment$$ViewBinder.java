/*
 * Wires the fragment's layout views into its fields and sends clicks on four of them to the
 * fragment's single onClick handler. bind looks each view up by resource id in the source, casts
 * it to the field's declared type and stores it on the target. unbind clears the same 24 fields,
 * so the fragment keeps no view references after it. bind must finish before the fragment reads
 * any of these fields, and it writes them directly, so the fields cannot be private.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.view.CircleImageView;

/**
 * Generic over EditProfileFragment and its subclasses, so one binder serves any of them, since it
 * only touches fields declared on EditProfileFragment.
 */
public class EditProfileFragment$$ViewBinder<T extends EditProfileFragment>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener below captures only target, not this
        // variable, so reassigning it does not change which handler a click reaches.
        View view;
        view = (View) finder.findRequiredView(source, R.id.profile_photo_image_view,
            "field 'mProfileImageView' and method 'onClick'");
        // castView fails with the same field description if the view under that id is not a
        // CircleImageView.
        target.mProfileImageView = (CircleImageView) finder.castView(view, R.id.profile_photo_image_view,
            "field 'mProfileImageView'");
        // The listener passes the clicked view on, so target.onClick can switch on its id. The
        // same forwarding is set up for verify_now_button, llJobs and llPhotoes, and those four
        // are the only views given listeners here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.username_text_view, "field 'mUserNameTextView'");
        target.mUserNameTextView = (TextView) finder.castView(view, R.id.username_text_view,
            "field 'mUserNameTextView'");
        // The id reads like an edit text but the field is a TextView; the cast succeeds for a
        // TextView or any subclass of it, EditText included.
        view = (View) finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailIdTextView'");
        target.mEmailIdTextView = (TextView) finder.castView(view, R.id.email_edit_text, "field 'mEmailIdTextView'");
        view = (View) finder.findRequiredView(source, R.id.about_text_view, "field 'mAboutTextView'");
        // Unlike most text fields here, this one must be an EditText, so the layout has to place
        // an editable widget under about_text_view or the cast fails.
        target.mAboutTextView = (EditText) finder.castView(view, R.id.about_text_view, "field 'mAboutTextView'");
        view = (View) finder.findRequiredView(source, R.id.address_text_view, "field 'mAddressTextView'");
        target.mAddressTextView = (TextView) finder.castView(view, R.id.address_text_view, "field 'mAddressTextView'");
        // The button is held as a TextView; the fragment changes its text and clickability
        // depending on whether the email is verified.
        view = (View) finder.findRequiredView(source, R.id.verify_now_button, "field 'mVerifyNow' and method 'onClick'");
        target.mVerifyNow = (TextView) finder.castView(view, R.id.verify_now_button, "field 'mVerifyNow'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bio_paragraph_text, "field 'mBioParagraphText'");
        target.mBioParagraphText = (TextView) finder.castView(view, R.id.bio_paragraph_text, "field 'mBioParagraphText'");
        view = (View) finder.findRequiredView(source, R.id.email_text, "field 'mEmailText'");
        target.mEmailText = (TextView) finder.castView(view, R.id.email_text, "field 'mEmailText'");
        view = (View) finder.findRequiredView(source, R.id.feedback_layout, "field 'mFeedbackLayout'");
        target.mFeedbackLayout = (LinearLayout) finder.castView(view, R.id.feedback_layout, "field 'mFeedbackLayout'");
        view = (View) finder.findRequiredView(source, R.id.feedback_rating, "field 'mFeedbackRating'");
        target.mFeedbackRating = (RatingBar) finder.castView(view, R.id.feedback_rating, "field 'mFeedbackRating'");
        view = (View) finder.findRequiredView(source, R.id.feedback_text, "field 'mFeedbackText'");
        target.mFeedbackText = (EditText) finder.castView(view, R.id.feedback_text, "field 'mFeedbackText'");
        view = (View) finder.findRequiredView(source, R.id.rvJObs, "field 'rvJObs'");
        target.rvJObs = (RecyclerView) finder.castView(view, R.id.rvJObs, "field 'rvJObs'");
        view = (View) finder.findRequiredView(source, R.id.rvPhotoes, "field 'rvPhotoes'");
        target.rvPhotoes = (RecyclerView) finder.castView(view, R.id.rvPhotoes, "field 'rvPhotoes'");
        view = (View) finder.findRequiredView(source, R.id.llJobs, "field 'llJobs' and method 'onClick'");
        target.llJobs = (LinearLayout) finder.castView(view, R.id.llJobs, "field 'llJobs'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.llPhotoes, "field 'llPhotoes' and method 'onClick'");
        target.llPhotoes = (LinearLayout) finder.castView(view, R.id.llPhotoes, "field 'llPhotoes'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvJobSTitle, "field 'tvJobSTitle'");
        target.tvJobSTitle = (TextView) finder.castView(view, R.id.tvJobSTitle, "field 'tvJobSTitle'");
        view = (View) finder.findRequiredView(source, R.id.tvPhotoesTitle, "field 'tvPhotoesTitle'");
        target.tvPhotoesTitle = (TextView) finder.castView(view, R.id.tvPhotoesTitle, "field 'tvPhotoesTitle'");
        view = (View) finder.findRequiredView(source, R.id.newsstock_count, "field 'mNewsStockCount'");
        target.mNewsStockCount = (TextView) finder.castView(view, R.id.newsstock_count, "field 'mNewsStockCount'");
        view = (View) finder.findRequiredView(source, R.id.task_count, "field 'mTaskCount'");
        target.mTaskCount = (TextView) finder.castView(view, R.id.task_count, "field 'mTaskCount'");
        view = (View) finder.findRequiredView(source, R.id.tvJobMessage, "field 'tvJobMessage'");
        target.tvJobMessage = (TextView) finder.castView(view, R.id.tvJobMessage, "field 'tvJobMessage'");
        view = (View) finder.findRequiredView(source, R.id.tvPhotoesMessage, "field 'tvPhotoesMessage'");
        target.tvPhotoesMessage = (TextView) finder.castView(view, R.id.tvPhotoesMessage, "field 'tvPhotoesMessage'");
        view = (View) finder.findRequiredView(source, R.id.rlJobMessage, "field 'rlJobMessage'");
        target.rlJobMessage = (RelativeLayout) finder.castView(view, R.id.rlJobMessage, "field 'rlJobMessage'");
        view = (View) finder.findRequiredView(source, R.id.rlPhotoesMessage, "field 'rlPhotoesMessage'");
        target.rlPhotoesMessage = (RelativeLayout) finder.castView(view, R.id.rlPhotoesMessage, "field 'rlPhotoesMessage'");
        // Bound last; the fragment uses this layout as the anchor for its permission snackbars.
        view = (View) finder.findRequiredView(source, R.id.clMain, "field 'clMain'");
        target.clMain = (CoordinatorLayout) finder.castView(view, R.id.clMain, "field 'clMain'");
    }

    @Override
    public void unbind(T target) {
        target.mProfileImageView = null;
        target.mUserNameTextView = null;
        target.mEmailIdTextView = null;
        target.mAboutTextView = null;
        target.mAddressTextView = null;
        target.mVerifyNow = null;
        target.mBioParagraphText = null;
        target.mEmailText = null;
        target.mFeedbackLayout = null;
        target.mFeedbackRating = null;
        target.mFeedbackText = null;
        target.rvJObs = null;
        target.rvPhotoes = null;
        target.llJobs = null;
        target.llPhotoes = null;
        target.tvJobSTitle = null;
        target.tvPhotoesTitle = null;
        target.mNewsStockCount = null;
        target.mTaskCount = null;
        target.tvJobMessage = null;
        target.tvPhotoesMessage = null;
        target.rlJobMessage = null;
        target.rlPhotoesMessage = null;
        target.clMain = null;
    }
}
