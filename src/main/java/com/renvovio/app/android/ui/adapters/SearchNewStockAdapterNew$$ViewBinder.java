/*
 * Finds three views by id in the source and gives each one a click listener built from this binder
 * and the target adapter. unbind changes nothing on the target, because bind stores no view in any
 * of its fields.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class SearchNewStockAdapterNew$$ViewBinder<T extends com.renvovio.app.android.ui.adapters.SearchNewStockAdapterNew> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming "method 'onClick'" when the id is not present in
        // the source.
        view = finder.findRequiredView(source, R.id.ivLike, "method 'onClick'");
        view.setOnClickListener(new SearchStockButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ivShare, "method 'onClick'");
        view.setOnClickListener(new SearchStockHeaderClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ivExtra, "method 'onClick'");
        view.setOnClickListener(new SearchStockItemClickListener(this, target));
    }

    @Override public void unbind(T target) {
    }
}
