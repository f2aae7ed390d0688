/*
 * Binds the withdrawal fragment's views by id with Butter Knife. bind looks up the PayPal text,
 * the amount and email inputs and the wallet amount label, and casts each to its field type. It
 * also attaches a debouncing listener to the withdraw button that calls the fragment's onClick.
 * unbind sets those four fields back to null.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class WithdrawalFragment$$ViewBinder<T extends WithdrawalFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.paypal_text, "field 'mPaypalText'");
    target.mPaypalText = finder.castView(view, R.id.paypal_text, "field 'mPaypalText'");
    view = finder.findRequiredView(source, R.id.paypal_amount_textinput, "field 'mPaypalAmount'");
    target.mPaypalAmount = finder.castView(view, R.id.paypal_amount_textinput, "field 'mPaypalAmount'");
    view = finder.findRequiredView(source, R.id.email_textinput, "field 'mPaypalEmail'");
    target.mPaypalEmail = finder.castView(view, R.id.email_textinput, "field 'mPaypalEmail'");
    view = finder.findRequiredView(source, R.id.tvWalletAmount, "field 'tvWalletAmount'");
    target.tvWalletAmount = finder.castView(view, R.id.tvWalletAmount, "field 'tvWalletAmount'");
    view = finder.findRequiredView(source, R.id.withdraw_button, "method 'onClick'");
    // The button is only looked up to attach this listener, so the fragment keeps no field for it.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mPaypalText = null;
    target.mPaypalAmount = null;
    target.mPaypalEmail = null;
    target.tvWalletAmount = null;
  }
}
