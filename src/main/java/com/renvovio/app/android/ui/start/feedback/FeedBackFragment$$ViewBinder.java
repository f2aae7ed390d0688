/*
 * Binds the feedback form's views into the fragment's fields by id, and routes clicks on the back
 * icon and the submit button to the fragment's onClick; unbind clears the same fields again.
 */
package com.renvovio.app.android.ui.start.feedback;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is not in the inflated layout, so
    // every view bound here must exist there.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    // This listener forwards to onClick, which chooses its branch by view id, so the id passed
    // here and the case in onClick must agree.
    view.setOnClickListener(new ViewBinderBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edtFeedBack, "field 'edtFeedBack'");
    target.edtFeedBack = finder.castView(view, R.id.edtFeedBack, "field 'edtFeedBack'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new ViewBinderSubmitClickListener(this,target));
    view = finder.findRequiredView(source, R.id.coordinateLayout, "field 'coordinateLayout'");
    target.coordinateLayout = finder.castView(view, R.id.coordinateLayout, "field 'coordinateLayout'");
    view = finder.findRequiredView(source, R.id.edtMail, "field 'edtMail'");
    target.edtMail = finder.castView(view, R.id.edtMail, "field 'edtMail'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field leaves the fragment holding no view references once its views are
    // released.
    target.ivBack = null;
    target.toolbar = null;
    target.edtFeedBack = null;
    target.btnSubmit = null;
    target.coordinateLayout = null;
    target.edtMail = null;
  }
}
