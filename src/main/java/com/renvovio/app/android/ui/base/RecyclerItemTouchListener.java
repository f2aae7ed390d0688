/*
 * Turns single taps on RecyclerView rows into ItemClickCallback calls. Every intercepted touch is
 * fed to a GestureDetector whose listener reports single tap-up, and when it fires over a child
 * view that child's position is passed on.
 */
package com.renvovio.app.android.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemTouchListener
    implements RecyclerView.OnItemTouchListener
{

    private ItemClickCallback listener;
    private GestureDetector mGestureDetector;

    public RecyclerItemTouchListener(Context context, ItemClickCallback itemclickcallback)
    {
        listener = itemclickcallback;
        mGestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
    {
        View view = recyclerview.findChildViewUnder(motionevent.getX(), motionevent.getY());
        // Clicks are reported only when a row lies under the touch and a listener is set.
        if(view != null && listener != null && mGestureDetector.onTouchEvent(motionevent))
            listener.onItemClicked(recyclerview.getChildPosition(view));
        // Returning false never intercepts, so the RecyclerView keeps scrolling and child views
        // still get the event.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean flag)
    {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
    {
    }
}
