/*
 * Looks up eight views of a settings row by id, casts each one to the type of the holder field it
 * fills, and sets all eight fields back to null on unbind. Several field names differ from their
 * ids, such as about_text_view going into mTitleTextView and social_sharing_settings going into
 * mSocialSharingLabel. A change to an id therefore has to be made in both the lookup and the cast.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class SettingsAdapter$SettingsHolder$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.SettingsAdapter.SettingsHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // If an id is absent from the source, or a view has the wrong type, binding stops with an
        // error that names the field given in the quoted description.
        view = finder.findRequiredView(source, R.id.about_text_view, "field 'mTitleTextView'");
        target.mTitleTextView = finder.castView(view, R.id.about_text_view, "field 'mTitleTextView'");
        view = finder.findRequiredView(source, R.id.desc_text_view, "field 'mDescTextView'");
        target.mDescTextView = finder.castView(view, R.id.desc_text_view, "field 'mDescTextView'");
        view = finder.findRequiredView(source, R.id.social_sharing_settings_layout, "field 'mSocialSharingLayout'");
        target.mSocialSharingLayout = finder.castView(view, R.id.social_sharing_settings_layout, "field 'mSocialSharingLayout'");
        view = finder.findRequiredView(source, R.id.layout_to_add, "field 'mLayoutAdd'");
        target.mLayoutAdd = finder.castView(view, R.id.layout_to_add, "field 'mLayoutAdd'");
        view = finder.findRequiredView(source, R.id.label_view, "field 'mLabelView'");
        target.mLabelView = finder.castView(view, R.id.label_view, "field 'mLabelView'");
        // Both sharing views are cast to the holder's SwitchCompat fields, so the layout must
        // place switches of that type at these ids.
        view = finder.findRequiredView(source, R.id.facebook_sharing, "field 'facebookShare'");
        target.facebookShare = finder.castView(view, R.id.facebook_sharing, "field 'facebookShare'");
        view = finder.findRequiredView(source, R.id.twitter_sharing, "field 'twitterShare'");
        target.twitterShare = finder.castView(view, R.id.twitter_sharing, "field 'twitterShare'");
        view = finder.findRequiredView(source, R.id.social_sharing_settings, "field 'mSocialSharingLabel'");
        target.mSocialSharingLabel = finder.castView(view, R.id.social_sharing_settings, "field 'mSocialSharingLabel'");
    }

    @Override public void unbind(T target) {
        target.mTitleTextView = null;
        target.mDescTextView = null;
        target.mSocialSharingLayout = null;
        target.mLayoutAdd = null;
        target.mLabelView = null;
        target.facebookShare = null;
        target.twitterShare = null;
        target.mSocialSharingLabel = null;
    }
}
