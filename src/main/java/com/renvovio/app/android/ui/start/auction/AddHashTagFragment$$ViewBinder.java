/*
 * Connects the ten view fields of AddHashTagFragment to widgets in the inflated layout and clears
 * them again. bind resolves each id through the Butter Knife finder and then casts the view to the
 * field's declared type. unbind sets the same ten fields to null, so the fragment keeps no
 * references to a destroyed view tree. bind must run before the fragment reads any of these
 * fields, and after unbind they stay null until the next bind.
 */
package com.renvovio.app.android.ui.start.auction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.hashtag.HashTagView;

// Generated code from Butter Knife. Do not modify!
public class AddHashTagFragment$$ViewBinder<T extends AddHashTagFragment> implements ViewBinder<T> {
  /**
   * Each pair of calls finds a required view, which Butter Knife rejects with the quoted field
   * description when the id is absent from source, then casts it for the target field. A layout
   * without any one of these ten ids therefore fails the whole bind.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hashTagView, "field 'hashTagView'");
    target.hashTagView = finder.castView(view, R.id.hashTagView, "field 'hashTagView'");
    view = finder.findRequiredView(source, R.id.hash_tag_edit_text, "field 'mHashTagEditText'");
    target.mHashTagEditText = finder.castView(view, R.id.hash_tag_edit_text, "field 'mHashTagEditText'");
    view = finder.findRequiredView(source, R.id.hash_tag_recycler_view, "field 'mHashTagsRecyclerView'");
    target.mHashTagsRecyclerView = finder.castView(view, R.id.hash_tag_recycler_view, "field 'mHashTagsRecyclerView'");
    view = finder.findRequiredView(source, R.id.trends_radiogroup, "field 'mTrendsGroup'");
    target.mTrendsGroup = finder.castView(view, R.id.trends_radiogroup, "field 'mTrendsGroup'");
    view = finder.findRequiredView(source, R.id.popular_radio, "field 'mPopularRadioButton'");
    target.mPopularRadioButton = finder.castView(view, R.id.popular_radio, "field 'mPopularRadioButton'");
    view = finder.findRequiredView(source, R.id.recent_radio, "field 'mRecentRadioButton'");
    target.mRecentRadioButton = finder.castView(view, R.id.recent_radio, "field 'mRecentRadioButton'");
    view = finder.findRequiredView(source, R.id.recent_hash_tag_recycler_view, "field 'mRecentTrendsRecylcerView'");
    target.mRecentTrendsRecylcerView = finder.castView(view, R.id.recent_hash_tag_recycler_view, "field 'mRecentTrendsRecylcerView'");
    view = finder.findRequiredView(source, R.id.tvHasTagHint, "field 'tvHasTagHint'");
    target.tvHasTagHint = finder.castView(view, R.id.tvHasTagHint, "field 'tvHasTagHint'");
    view = finder.findRequiredView(source, R.id.tvTwitterHashTageMessage, "field 'tvTwitterHashTageMessage'");
    target.tvTwitterHashTageMessage = finder.castView(view, R.id.tvTwitterHashTageMessage, "field 'tvTwitterHashTageMessage'");
    view = finder.findRequiredView(source, R.id.tvRecentHashTageMessage, "field 'tvRecentHashTageMessage'");
    target.tvRecentHashTageMessage = finder.castView(view, R.id.tvRecentHashTageMessage, "field 'tvRecentHashTageMessage'");
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order, so the two methods must be edited
   * together when a bound view is added or removed.
   */
  @Override public void unbind(T target) {
    target.hashTagView = null;
    target.mHashTagEditText = null;
    target.mHashTagsRecyclerView = null;
    target.mTrendsGroup = null;
    target.mPopularRadioButton = null;
    target.mRecentRadioButton = null;
    target.mRecentTrendsRecylcerView = null;
    target.tvHasTagHint = null;
    target.tvTwitterHashTageMessage = null;
    target.tvRecentHashTageMessage = null;
  }
}
