/*
 * Forwards a click on a bound view to the edit profile fragment's onClick. The Butter Knife base
 * class drops clicks that come in rapid succession.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditProfileJobsClickListener extends DebouncingOnClickListener {
    private EditProfileFragment fragment;

    EditProfileJobsClickListener(EditProfileFragment$$ViewBinder binder, EditProfileFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
