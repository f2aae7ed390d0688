/*
 * Fills the title and description text views of a trend row holder from the source by id, and sets
 * both fields to null on unbind. The ids about_text_view and desc_text_view are the same ones the
 * settings row binder uses, so both holders can work with one row layout.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class TrendingHashTagAdapter$TrandingHashTagHolder$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.TrendingHashTagAdapter.TrandingHashTagHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.about_text_view, "field 'mTitleTextView'");
        target.mTitleTextView = finder.castView(view, R.id.about_text_view, "field 'mTitleTextView'");
        view = finder.findRequiredView(source, R.id.desc_text_view, "field 'mDescTextView'");
        target.mDescTextView = finder.castView(view, R.id.desc_text_view, "field 'mDescTextView'");
    }

    @Override public void unbind(T target) {
        target.mTitleTextView = null;
        target.mDescTextView = null;
    }
}
