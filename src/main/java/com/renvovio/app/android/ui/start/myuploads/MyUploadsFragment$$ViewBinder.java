/*
 * Attaches the tab strip and the view pager to MyUploadsFragment's fields by id. Binding fails,
 * naming the field, if either id is missing from the layout.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

/**
 * @see MyUploadsFragment
 */
public class MyUploadsFragment$$ViewBinder<T extends MyUploadsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pager_tab, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.pager_tab, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mPhotosViewPager'");
        target.mPhotosViewPager = finder.castView(view, R.id.view_pager, "field 'mPhotosViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Both references are dropped so the views can be released after the fragment's view is
        // destroyed.
        target.mTabLayout = null;
        target.mPhotosViewPager = null;
    }
}
