/*
 * Sends each debounced click from the views wired by the fragment's view binder to
 * DonateeDetailFragment.onClick, which decides by the view what the click does.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * {@link DebouncingOnClickListener} implementation forwarding clicks to DonateeDetailFragment.
 */
final class DonateeDetailClickListener extends DebouncingOnClickListener
{
    // class member variables
    private DonateeDetailFragment fragment;

    DonateeDetailClickListener(DonateeDetailFragment$$ViewBinder binder, DonateeDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks in its own onClick and then calls this
     * method.
     */
    @Override
    public final void doClick(View view)
    {
        fragment.onClick(view);
    }
}
