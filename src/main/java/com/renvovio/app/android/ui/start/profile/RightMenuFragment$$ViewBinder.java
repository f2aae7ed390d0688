/*
 * Wires the right-hand menu fragment to its layout. bind looks up each required view by id in
 * source through the finder, casts it to the type of the matching target field, stores it, and
 * attaches a click listener built from this binder and the target. Four ids (invite friend,
 * favorite icon, cart icon, help and support) get a listener but no field. unbind clears every
 * field that bind assigns, so the two methods must be changed together when a field is added or
 * removed.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.R;

public class RightMenuFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.RightMenuFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The one local view is reused for each lookup, so each setOnClickListener applies to the view
     * found just before it; moving a listener line away from its lookup would attach it to the
     * wrong view. findRequiredView fails with an error quoting the description text when an id is
     * absent from the layout, so every listed id must exist in the inflated view.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvActivityText, "field 'tvActivityText' and method 'onClick'");
        target.tvActivityText = finder.castView(view, R.id.tvActivityText, "field 'tvActivityText'");
        view.setOnClickListener(new RightMenuButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.llUpload, "field 'llUpload' and method 'onClick'");
        target.llUpload = finder.castView(view, R.id.llUpload, "field 'llUpload'");
        view.setOnClickListener(new RightMenuUploadClickListener(this, target));
        // The upload and wallet counters are looked up and cast in one expression because they get
        // no click listener.
        target.tvUploadCount = finder.castView(finder.findRequiredView(source, R.id.tvUploadCount, "field 'tvUploadCount'"), R.id.tvUploadCount, "field 'tvUploadCount'");
        target.tvWalletCount = finder.castView(finder.findRequiredView(source, R.id.tvWalletCount, "field 'tvWalletCount'"), R.id.tvWalletCount, "field 'tvWalletCount'");
        // mPurchaseView is declared as a plain View, so the found view is assigned as it is,
        // without castView.
        view = finder.findRequiredView(source, R.id.llPurchased, "field 'mPurchaseView' and method 'onClick'");
        target.mPurchaseView = view;
        view.setOnClickListener(new RightMenuPurchasedClickListener(this, target));
        target.tvPurchasedCount = finder.castView(finder.findRequiredView(source, R.id.tvPurchasedCount, "field 'tvPurchasedCount'"), R.id.tvPurchasedCount, "field 'tvPurchasedCount'");
        view = finder.findRequiredView(source, R.id.settings_text_view, "field 'mSettingsTextView' and method 'onClick'");
        target.mSettingsTextView = finder.castView(view, R.id.settings_text_view, "field 'mSettingsTextView'");
        view.setOnClickListener(new RightMenuSettingsClickListener(this, target));
        // The log_out_from_app id fills the field mSwitchToAgencyProfileTextView; only the id
        // decides which view is found, whatever the field is called.
        view = finder.findRequiredView(source, R.id.log_out_from_app, "field 'mSwitchToAgencyProfileTextView' and method 'onClick'");
        target.mSwitchToAgencyProfileTextView = finder.castView(view, R.id.log_out_from_app, "field 'mSwitchToAgencyProfileTextView'");
        view.setOnClickListener(new RightMenuLogoutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvFavorite, "field 'tvFavorite' and method 'onClick'");
        target.tvFavorite = finder.castView(view, R.id.tvFavorite, "field 'tvFavorite'");
        view.setOnClickListener(new RightMenuFavoriteTextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvCart, "field 'tvCart' and method 'onClick'");
        target.tvCart = finder.castView(view, R.id.tvCart, "field 'tvCart'");
        view.setOnClickListener(new RightMenuCartTextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvQAFeedBack, "field 'tvQAFeedBack' and method 'onClick'");
        target.tvQAFeedBack = finder.castView(view, R.id.tvQAFeedBack, "field 'tvQAFeedBack'");
        view.setOnClickListener(new RightMenuFeedbackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvProfile, "field 'tvProfile' and method 'onClick'");
        target.tvProfile = finder.castView(view, R.id.tvProfile, "field 'tvProfile'");
        view.setOnClickListener(new RightMenuProfileClickListener(this, target));
        view = finder.findRequiredView(source, R.id.llNotification, "field 'llNotification' and method 'onClick'");
        target.llNotification = finder.castView(view, R.id.llNotification, "field 'llNotification'");
        view.setOnClickListener(new RightMenuLinkClickListener(this, target));
        // The notification badge gets its own listener in addition to the llNotification row, so
        // both the row and the badge respond to taps.
        view = finder.findRequiredView(source, R.id.tvNotificationCount, "field 'tvNotificationCount' and method 'onClick'");
        target.tvNotificationCount = finder.castView(view, R.id.tvNotificationCount, "field 'tvNotificationCount'");
        view.setOnClickListener(new RightMenuActionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.llWallet, "field 'llWallet' and method 'onClick'");
        target.llWallet = finder.castView(view, R.id.llWallet, "field 'llWallet'");
        view.setOnClickListener(new RightMenuWalletClickListener(this, target));
        // From here on the description names only the method, because these views are not kept in
        // fields.
        view = finder.findRequiredView(source, R.id.llInviteFriend, "method 'onClick'");
        view.setOnClickListener(new RightMenuInviteFriendClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ivFavorite, "method 'onClick'");
        view.setOnClickListener(new RightMenuFavoriteIconClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ivCart, "method 'onClick'");
        view.setOnClickListener(new RightMenuCartIconClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvHelpAndSupport, "method 'onClick'");
        view.setOnClickListener(new RightMenuHelpAndSupportClickListener(this, target));
    }

    @Override public void unbind(T target) {
        // Only the fields are nulled; the click listeners set in bind stay attached to their
        // views.
        target.tvActivityText = null;
        target.llUpload = null;
        target.tvUploadCount = null;
        target.tvWalletCount = null;
        target.llWallet = null;
        target.mPurchaseView = null;
        target.tvPurchasedCount = null;
        target.mSettingsTextView = null;
        target.mSwitchToAgencyProfileTextView = null;
        target.tvFavorite = null;
        target.tvCart = null;
        target.tvQAFeedBack = null;
        target.tvProfile = null;
        target.llNotification = null;
        target.tvNotificationCount = null;
    }
}
