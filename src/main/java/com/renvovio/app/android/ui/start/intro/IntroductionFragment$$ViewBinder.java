/*
 * ButterKnife binder for IntroductionFragment: bind looks up the image view, two text views and
 * the llMain container by id in the fragment's view and casts each into its field; unbind nulls
 * all four.
 */
package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;

public class IntroductionFragment$$ViewBinder<T extends IntroductionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // All four ids are required, so a layout lacking any of them makes bind throw.
    view = finder.findRequiredView(source, R.id.intro_image_view, "field 'mIntroImageView'");
    target.mIntroImageView = finder.castView(view, R.id.intro_image_view, "field 'mIntroImageView'");
    view = finder.findRequiredView(source, R.id.intro_text_view_1, "field 'mIntroTextView1'");
    target.mIntroTextView1 = finder.castView(view, R.id.intro_text_view_1, "field 'mIntroTextView1'");
    view = finder.findRequiredView(source, R.id.intro_text_view_2, "field 'mIntroTextView2'");
    target.mIntroTextView2 = finder.castView(view, R.id.intro_text_view_2, "field 'mIntroTextView2'");
    // castView converts to the field's declared type, here RelativeLayout.
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
  }

  @Override public void unbind(T target) {
    target.mIntroImageView = null;
    target.mIntroTextView1 = null;
    target.mIntroTextView2 = null;
    target.llMain = null;
  }
}
