/*
 * Wires an InviteFriendFragment to its layout. bind looks up each required view by id in the
 * source, casts four of them into the fragment's view fields, and attaches a click listener to
 * five views, each listener built from this binder and the target. unbind clears the four view
 * fields but leaves the listeners on the views. Each findRequiredView and castView call takes a
 * description naming the field or method, used in the error when a view is missing or has the
 * wrong type.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.view.SpoilerTextView;

public class InviteFriendFragment$$ViewBinder<T extends InviteFriendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The referral code view is both stored in a field and made clickable, so the result of one
    // lookup feeds both the cast and the listener.
    view = finder.findRequiredView(source, R.id.tvReferrarCode, "field 'tvReferrarCode' and method 'onClick'");
    target.tvReferrarCode = finder.castView(view, R.id.tvReferrarCode, "field 'tvReferrarCode'");
    view.setOnClickListener(
      new InviteFriendFragmentClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    // The tvReferalPolicy field is filled from the tvDetail id, so the field name and the layout
    // id do not match.
    target.tvReferalPolicy = finder.castView(finder.findRequiredView(source, R.id.tvDetail, "field 'tvReferalPolicy'"), R.id.tvDetail, "field 'tvReferalPolicy'");
    view = finder.findRequiredView(source, R.id.tvCopyReferrarCode, "field 'tvCopyReferrarCode' and method 'onClick'");
    target.tvCopyReferrarCode = finder.castView(view, R.id.tvCopyReferrarCode, "field 'tvCopyReferrarCode'");
    view.setOnClickListener(
      new InviteFriendCopyCodeClickListener(this, target));
    // The three invite buttons get listeners only; no field holds them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.btnEmailInvite, "method 'onClick'");
    view.setOnClickListener(
      new InviteFriendEmailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btntwitterInvite, "method 'onClick'");
    view.setOnClickListener(
      new InviteFriendTwitterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnSocialInvite, "method 'onClick'");
    view.setOnClickListener(
      new InviteFriendSocialClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tvReferrarCode = null;
    target.tvTitle = null;
    target.tvReferalPolicy = null;
    target.tvCopyReferrarCode = null;
  }
}
