/*
 * Fills the seven view fields of a gallery row holder from the source by id, and empties them
 * again on unbind. bind looks each view up and then casts it to the type declared by its field.
 * unbind sets every one of those fields to null, so the holder no longer refers to the row's
 * views.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class SearchNewStockAdapterNew$SearchGalleryHolder$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.SearchNewStockAdapterNew.SearchGalleryHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops with an error naming the field if the id is absent from the
        // source, and castView does the same if the view has the wrong type, so a layout must hold
        // all seven ids with matching types.
        view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
        target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.viewPagerMedia, "field 'viewPagerMedia'");
        target.viewPagerMedia = finder.castView(view, R.id.viewPagerMedia, "field 'viewPagerMedia'");
        view = finder.findRequiredView(source, R.id.ivLike, "field 'ivLike'");
        target.ivLike = finder.castView(view, R.id.ivLike, "field 'ivLike'");
        view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
        target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
        view = finder.findRequiredView(source, R.id.ivExtra, "field 'ivExtra'");
        target.ivExtra = finder.castView(view, R.id.ivExtra, "field 'ivExtra'");
        // The id and the field name differ here: the view with id indicator_container is stored in
        // mIndicatorLayout.
        view = finder.findRequiredView(source, R.id.indicator_container, "field 'mIndicatorLayout'");
        target.mIndicatorLayout = finder.castView(view, R.id.indicator_container, "field 'mIndicatorLayout'");
    }

    @Override public void unbind(T target) {
        target.tvLocation = null;
        target.tvTitle = null;
        target.viewPagerMedia = null;
        target.ivLike = null;
        target.ivShare = null;
        target.ivExtra = null;
        target.mIndicatorLayout = null;
    }
}
