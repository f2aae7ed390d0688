/*
 * Binds ten views of the job card layout into the matching fields of a JobCardFragment and clears
 * them again. The bind method looks up each view by id in the given source, casts it to the
 * field's declared type and stores it, so the fields can be used only after bind has run. The
 * unbind method sets the same ten fields back to null, so the card holds no views once its layout
 * is gone.
 */
package com.renvovio.app.android.ui.start.job;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class JobCardFragment$$ViewBinder<T extends JobCardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is absent from the source, ButterKnife throws, and the
   * string names the field in that error instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTaskLocation = finder.castView(finder.findRequiredView(source, R.id.task_location, "field 'mTaskLocation'"), R.id.task_location, "field 'mTaskLocation'");
    target.mTaskTime = finder.castView(finder.findRequiredView(source, R.id.task_time, "field 'mTaskTime'"), R.id.task_time, "field 'mTaskTime'");
    target.mLocationLabelText = finder.castView(finder.findRequiredView(source, R.id.task_location_label, "field 'mLocationLabelText'"), R.id.task_location_label, "field 'mLocationLabelText'");
    target.mTaskTimeLabelText = finder.castView(finder.findRequiredView(source, R.id.task_time_label, "field 'mTaskTimeLabelText'"), R.id.task_time_label, "field 'mTaskTimeLabelText'");
    target.mTaskTitleLabelText = finder.castView(finder.findRequiredView(source, R.id.task_title_label, "field 'mTaskTitleLabelText'"), R.id.task_title_label, "field 'mTaskTitleLabelText'");
    target.mPostedByText = finder.castView(finder.findRequiredView(source, R.id.posted_by_text_view, "field 'mPostedByText'"), R.id.posted_by_text_view, "field 'mPostedByText'");
    target.mVerifiedImageText = finder.castView(finder.findRequiredView(source, R.id.verified_image_view, "field 'mVerifiedImageText'"), R.id.verified_image_view, "field 'mVerifiedImageText'");
    target.mTaskInfoText = finder.castView(finder.findRequiredView(source, R.id.task_info_text_view, "field 'mTaskInfoText'"), R.id.task_info_text_view, "field 'mTaskInfoText'");
    target.mOwnerImageView = finder.castView(finder.findRequiredView(source, R.id.post_owner_image_view, "field 'mOwnerImageView'"), R.id.post_owner_image_view, "field 'mOwnerImageView'");
    target.mShowFullTaskDetails = finder.castView(finder.findRequiredView(source, R.id.show_full_task_details, "field 'mShowFullTaskDetails'"), R.id.show_full_task_details, "field 'mShowFullTaskDetails'");
  }

  /**
   * Clears exactly the fields bind set; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTaskLocation = null;
    target.mTaskTime = null;
    target.mLocationLabelText = null;
    target.mTaskTimeLabelText = null;
    target.mTaskTitleLabelText = null;
    target.mPostedByText = null;
    target.mVerifiedImageText = null;
    target.mTaskInfoText = null;
    target.mOwnerImageView = null;
    target.mShowFullTaskDetails = null;
  }
}
