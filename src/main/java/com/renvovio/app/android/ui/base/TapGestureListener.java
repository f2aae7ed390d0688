/*
 * Gesture listener that reports true only for single tap-up, letting RecyclerItemTouchListener
 * tell taps from other touches; the owner argument is not kept.
 */
package com.renvovio.app.android.ui.base;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TapGestureListener extends GestureDetector.SimpleOnGestureListener
{

    TapGestureListener(RecyclerItemTouchListener owner)
    {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionevent)
    {
        return true;
    }
}
