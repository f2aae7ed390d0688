/*
 * Touch listener to attach to a view for left and right swipe callbacks. Subclasses override
 * onSwipeLeft and onSwipeRight, which do nothing here, and every touch event passes through a
 * GestureDetector driven by SwipeGestureListener.
 */
package com.renvovio.app.android.ui.base;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener
    implements View.OnTouchListener
{

    private final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context)
    {
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this, (byte)0));
    }

    public void onSwipeLeft()
    {
    }

    public void onSwipeRight()
    {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        // Returns the detector's result, so the view consumes the touches the detector handled.
        return gestureDetector.onTouchEvent(motionevent);
    }

}
