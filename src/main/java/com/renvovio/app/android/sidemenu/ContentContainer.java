package com.renvovio.app.android.sidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds exactly one child, the activity content, sized to fill the container. While interception
 * is on, its children receive no touches.
 */
final class ContentContainer extends ViewGroup {

    private View content;
    private boolean interceptTouches = false;

    private ContentContainer(Context context, AttributeSet attrs) {
        super(context, null);
    }

    public ContentContainer(Context context) {
        this(context, null);
    }

    public void setContent(View view) {
        // The previous content is removed first, so there is never more than one child.
        if (this.content != null) {
            removeView(this.content);
        }

        this.content = view;
        addView(this.content);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Respect the size spec the parent gives to us
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        // getDefaultSize with a minimum of 0 takes the spec size for EXACTLY and AT_MOST, and 0
        // for UNSPECIFIED.
        setMeasuredDimension(width, height);

        // Since the container will only contain one view
        // which is the view that contains all the widgets
        // set its width + height to the size specs of this container
        int contentWidth = getChildMeasureSpec(widthMeasureSpec, 0, width);
        int contentHeight = getChildMeasureSpec(heightMeasureSpec, 0, height);
        // setContent must run before the first measure and layout, because both use content
        // directly.
        this.content.measure(contentWidth, contentHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child fills the container's bounds in local coordinates.
        this.content.layout(0, 0, r - l, b - t);
    }

    /**
     * Returning true sends the whole gesture to this container, and so to its click listener,
     * instead of to the content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This will cause the container to eat all action from its children
        // viewGroup.
        return this.interceptTouches;
    }

    void setInterceptTouches(boolean bool) {
        this.interceptTouches = bool;
    }
}
