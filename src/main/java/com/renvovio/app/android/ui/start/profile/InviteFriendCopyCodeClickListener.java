/*
 * Sends each debounced click on the copy-code view to InviteFriendFragment.onClick, which picks
 * the action from the clicked view.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * {@link DebouncingOnClickListener} implementation forwarding clicks to InviteFriendFragment.
 */
final class InviteFriendCopyCodeClickListener extends DebouncingOnClickListener
{
    // class member variables
    private InviteFriendFragment fragment;

    InviteFriendCopyCodeClickListener(InviteFriendFragment$$ViewBinder binder, InviteFriendFragment fragment)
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
