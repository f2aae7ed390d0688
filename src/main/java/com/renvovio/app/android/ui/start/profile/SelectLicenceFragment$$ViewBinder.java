/*
 * Wires the licence-selection fragment's layout to that fragment's fields. bind looks up each view
 * by resource id in the source, casts it to the field's type and stores it on the target, and
 * unbind clears the same fields. Every lookup is a required one, so bind must run only after the
 * layout holding all these ids is inflated. unbind should run once the views are gone, so the
 * fragment keeps no references to a dead view tree.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class SelectLicenceFragment$$ViewBinder<T extends SelectLicenceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click handler, so a failed lookup reports which
    // binding needed the view.
    view = finder.findRequiredView(source, R.id.fragment_add_cart_button, "field 'mAddCartButton' and method 'onClick'");
    target.mAddCartButton = finder.castView(view, R.id.fragment_add_cart_button, "field 'mAddCartButton'");
    // This is the only view in this binder that also gets a listener. The listener is set on the
    // raw view from the lookup, which is the same object just stored in the field, and it holds
    // this binder and the target.
    view.setOnClickListener(new SelectLicenceClickListener(this, target));

    // The remaining lookups follow one pattern: find the required view, cast it, then assign it to
    // the target field of the same name.
    view = finder.findRequiredView(source, R.id.licence_recycler_view, "field 'mLicenceRecyclerView'");
    target.mLicenceRecyclerView = finder.castView(view, R.id.licence_recycler_view, "field 'mLicenceRecyclerView'");

    view = finder.findRequiredView(source, R.id.back_button, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.back_button, "field 'backImage'");

    view = finder.findRequiredView(source, R.id.licence_title_non_exclusive, "field 'mTxtNonExclusiveLicenceTitle'");
    target.mTxtNonExclusiveLicenceTitle = finder.castView(view, R.id.licence_title_non_exclusive, "field 'mTxtNonExclusiveLicenceTitle'");

    view = finder.findRequiredView(source, R.id.licence_selection_layout, "field 'mLicenceSelectionLayout'");
    target.mLicenceSelectionLayout = finder.castView(view, R.id.licence_selection_layout, "field 'mLicenceSelectionLayout'");

    view = finder.findRequiredView(source, R.id.save_licence_radio, "field 'mSavedLicenceRadio'");
    target.mSavedLicenceRadio = finder.castView(view, R.id.save_licence_radio, "field 'mSavedLicenceRadio'");

    view = finder.findRequiredView(source, R.id.custom_licence_radio, "field 'mCustomLicenceRadio'");
    target.mCustomLicenceRadio = finder.castView(view, R.id.custom_licence_radio, "field 'mCustomLicenceRadio'");

    view = finder.findRequiredView(source, R.id.licence_saved_view, "field 'mSavedLicenceLayout'");
    target.mSavedLicenceLayout = finder.castView(view, R.id.licence_saved_view, "field 'mSavedLicenceLayout'");

    view = finder.findRequiredView(source, R.id.svSavedLicence, "field 'svSavedLicence'");
    target.svSavedLicence = finder.castView(view, R.id.svSavedLicence, "field 'svSavedLicence'");

    view = finder.findRequiredView(source, R.id.licence_custom_view, "field 'mCustomLicenceLayout'");
    target.mCustomLicenceLayout = finder.castView(view, R.id.licence_custom_view, "field 'mCustomLicenceLayout'");

    view = finder.findRequiredView(source, R.id.svSelectLicence, "field 'svSelectLicence'");
    target.svSelectLicence = finder.castView(view, R.id.svSelectLicence, "field 'svSelectLicence'");

    view = finder.findRequiredView(source, R.id.licence_title, "field 'mTxtLicenceTitle'");
    target.mTxtLicenceTitle = finder.castView(view, R.id.licence_title, "field 'mTxtLicenceTitle'");

    view = finder.findRequiredView(source, R.id.rlSavedLicence, "field 'rlSavedLicence'");
    target.rlSavedLicence = finder.castView(view, R.id.rlSavedLicence, "field 'rlSavedLicence'");

    view = finder.findRequiredView(source, R.id.btnCustomLicence, "field 'btnCustomLicence'");
    target.btnCustomLicence = finder.castView(view, R.id.btnCustomLicence, "field 'btnCustomLicence'");

    // These fields are assigned directly from this class, so in the fragment they must stay
    // non-private and keep exactly these names.
    view = finder.findRequiredView(source, R.id.auction_marketplace_radiogroup, "field 'auction_marketplace_radiogroup'");
    target.auction_marketplace_radiogroup = finder.castView(view, R.id.auction_marketplace_radiogroup, "field 'auction_marketplace_radiogroup'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listener set in bind stays on the
    // button view.
    target.mAddCartButton = null;
    target.mLicenceRecyclerView = null;
    target.backImage = null;
    target.mTxtNonExclusiveLicenceTitle = null;
    target.mLicenceSelectionLayout = null;
    target.mSavedLicenceRadio = null;
    target.mCustomLicenceRadio = null;
    target.mSavedLicenceLayout = null;
    target.svSavedLicence = null;
    target.mCustomLicenceLayout = null;
    target.svSelectLicence = null;
    target.mTxtLicenceTitle = null;
    target.rlSavedLicence = null;
    target.btnCustomLicence = null;
    target.auction_marketplace_radiogroup = null;
  }
}
