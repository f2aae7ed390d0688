/*
 * Wires AddPriceFragment's views when its layout is bound: the price field is found and stored on
 * the target, then a separate click listener is attached to the save button and to each of the six
 * preset buttons. findRequiredView fails if an id is missing from the layout, and the quoted
 * string names the member in that failure.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;

public class AddPriceFragment$$ViewBinder<T extends AddPriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.task_price_text_view, "field 'mPriceEditText'");
    target.mPriceEditText = finder.castView(view, R.id.task_price_text_view, "field 'mPriceEditText'");
    // Each listener gets both this binder and the target fragment; the one local view variable is
    // reused for every lookup.
    view = finder.findRequiredView(source, R.id.save_button, "method 'onClick'");
    view.setOnClickListener(new AddPriceSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.price1_button, "method 'onClick'");
    view.setOnClickListener(new AddPriceFirstPresetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.price2_button, "method 'onClick'");
    view.setOnClickListener(new AddPriceSecondPresetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.price3_button, "method 'onClick'");
    view.setOnClickListener(new AddPriceThirdPresetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.price4_button, "method 'onClick'");
    view.setOnClickListener(new AddPriceFourthPresetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.price5_button, "method 'onClick'");
    view.setOnClickListener(new AddPriceFifthPresetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.price6_button, "method 'onClick'");
    view.setOnClickListener(new AddPriceSixthPresetClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the field reference is cleared; the click listeners attached in bind are not removed
    // here.
    target.mPriceEditText = null;
  }
}
