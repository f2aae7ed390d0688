/*
 * Classifies flings for SwipeTouchListener: a mostly horizontal fling that travels more than 100
 * px with a horizontal speed over 100 px/s calls onSwipeRight or onSwipeLeft according to its
 * direction.
 */
package com.renvovio.app.android.ui.base;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
{

    private SwipeTouchListener owner;

    private SwipeGestureListener(SwipeTouchListener swipetouchlistener)
    {
        owner = swipetouchlistener;
    }

    /**
     * The byte argument is ignored, and the call goes on to the private constructor.
     */
    SwipeGestureListener(SwipeTouchListener swipetouchlistener, byte byte0)
    {
        this(swipetouchlistener);
    }

    @Override
    public final boolean onDown(MotionEvent motionevent)
    {
        // Returning true from onDown makes the detector keep tracking the gesture, so onFling can
        // fire.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY)
    {
        boolean flag = false;
        try
        {
            float diffY = moveEvent.getY() - downEvent.getY();
            float diffX = moveEvent.getX() - downEvent.getX();
            // Only horizontal flings count as swipes
            if(Math.abs(diffX) > Math.abs(diffY))
            {
                if(Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F)
                {
                    // Example: dx = -180, dy = 40 and velocityX = -600 give a left swipe.
                    if(diffX > 0.0F)
                        owner.onSwipeRight();
                    else
                        owner.onSwipeLeft();
                }
                // Any horizontal fling is consumed, even one too short or too slow to count as a
                // swipe; vertical flings return false.
                flag = true;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return flag;
    }
}
