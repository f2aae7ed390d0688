/*
 * Both buttons must exist in the layout, and each gets its own listener instance; unbind has
 * nothing to clear because no fields are bound.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

/**
 * Wires the yes and no buttons to the fragment's onClick.
 */
public class LocationPermissionFragment$$ViewBinder<T extends LocationPermissionFragment>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj) {
        ((View)finder.findRequiredView(obj, R.id.yes_button, "method 'onClick'")).setOnClickListener(new LocationPermissionClickListener(this, target));
        ((View)finder.findRequiredView(obj, R.id.no_button, "method 'onClick'")).setOnClickListener(new LocationPermissionClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
