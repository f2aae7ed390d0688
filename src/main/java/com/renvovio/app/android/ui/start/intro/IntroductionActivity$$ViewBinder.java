/*
 * ButterKnife binder for IntroductionActivity: bind finds six required views in the source by id
 * and casts each into its activity field, then attaches a debouncing listener to the four
 * clickable ones, each calling back into the activity's onClick; unbind nulls the six fields.
 */
package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;

public class IntroductionActivity$$ViewBinder<T extends IntroductionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator_container, "field 'mIndicatorLayout'");
    target.mIndicatorLayout = finder.castView(view, R.id.indicator_container, "field 'mIndicatorLayout'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onClick'");
    target.mLoginButton = finder.castView(view, R.id.login_button, "field 'mLoginButton'");
    // The listener goes on the looked-up View and holds the activity it forwards to.
    view.setOnClickListener(new IntroLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.next, "field 'mNextImageButton' and method 'onClick'");
    target.mNextImageButton = finder.castView(view, R.id.next, "field 'mNextImageButton'");
    view.setOnClickListener(new IntroNextClickListener(this, target));
    // Bound and clickable although the activity hides it in onCreate.
    view = finder.findRequiredView(source, R.id.tvTryNow, "field 'tvTryNow' and method 'onClick'");
    target.tvTryNow = finder.castView(view, R.id.tvTryNow, "field 'tvTryNow'");
    view.setOnClickListener(new IntroTryNowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.signup_button, "field 'mSignupButton' and method 'onClick'");
    target.mSignupButton = finder.castView(view, R.id.signup_button, "field 'mSignupButton'");
    view.setOnClickListener(new IntroSignupClickListener(this, target));
  }

  /**
   * Drops the activity's references to the six views bound above.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mIndicatorLayout = null;
    target.mLoginButton = null;
    target.mNextImageButton = null;
    target.tvTryNow = null;
    target.mSignupButton = null;
  }
}
