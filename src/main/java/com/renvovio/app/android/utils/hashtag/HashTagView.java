/*
 * A flow layout that shows one child per hashtag and wraps children onto a new row when the width
 * runs out. It observes a HashTagItemBase, and any change to the list triggers update, which
 * removes all children and asks the adapter for a fresh view per tag. onMeasure walks the
 * children, records each row's height in lineBreaks and sizes the view. onLayout repeats the same
 * wrap test and reads those heights back, so the two passes must stay in step. Click handlers are
 * attached during layout, and only when a listener is set.
 */
package com.renvovio.app.android.utils.hashtag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.renvovio.app.android.datalayer.model.HashTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * ViewGroup to display list of hash tags.
 */
public class HashTagView extends ViewGroup implements Observer {

    /**
     * Row heights in order; onMeasure fills it and onLayout reads it, one entry per row.
     */
    private List<Integer> lineBreaks;
    private HashTagItemBase adapter;
    /**
     * Package-private so that TagClickListener can read it at click time.
     */
    HashTagListener listener;

    public HashTagView(Context context) {

        super(context);
        init(context);
    }

    public HashTagView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public HashTagView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Installs a default adapter, so the tag methods work before setAdapter is called.
     */
    private void init(Context context) {

        lineBreaks = new ArrayList<>();
        setAdapter(new DefaultHashTagItem(this, context));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);
        lineBreaks.clear();

        // Starts at the width the spec allowed and grows only when a single child is wider.
        int desiredWidth = getMeasuredWidth();
        int lineHeight = 0;
        int measuredHeight = 0;
        int x = getPaddingLeft();

        measuredHeight += getPaddingTop() + getPaddingBottom();

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            boolean last = i == count - 1;

            // A gone last child still closes the current row, so that row's height is counted.
            if (child.getVisibility() == GONE) {
                if (last) {
                    measuredHeight += lineHeight;
                    lineBreaks.add(lineHeight);
                }
                continue;
            } else {
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin;
                childHeight += lp.bottomMargin;
                // lineHeight is never reset, so each recorded row height is the tallest child seen
                // so far, including the one that starts the next row. For example, heights 30 then
                // 50 with a wrap record 50 for the first row.
                lineHeight = Math.max(lineHeight, childHeight);

                if (childWidth > desiredWidth) {
                    desiredWidth = childWidth;
                }

                // The child does not fit, so it starts a new row. With desiredWidth 100, no padding,
                // x 70 and childWidth 40, 110 > 100 and x becomes 40.
                if (x + childWidth + getPaddingRight() > desiredWidth) {
                    measuredHeight += lineHeight;
                    x = getPaddingLeft() + childWidth;
                    lineBreaks.add(lineHeight);
                } else {
                    x += childWidth;
                }

                // The last child always closes the final row after any wrap above, so when it
                // wraps, both rows get an entry.
                if (last) {
                    measuredHeight += lineHeight;
                    lineBreaks.add(lineHeight);
                }
            }
        }

        setMeasuredDimension(desiredWidth, measuredHeight);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        if (adapter == null) return;

        int width = getMeasuredWidth();
        int desiredWidth = width;

        int currentPadding = getPaddingLeft();

        int rowCount = 0;

        int y = getPaddingTop();

        int lineHeight = lineBreaks.size() > 0 ? lineBreaks.get(rowCount) : 0;

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            if (adapter.getTags().isEmpty() || adapter.getTags().size() <= 0) continue;
            // Child i pairs with tag i because refreshViews adds exactly one child per tag, in
            // order.
            HashTag mTag = adapter.getTags().get(i);

            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            if (child.getVisibility() == GONE) continue;

            int childWidth = child.getMeasuredWidth() + lp.leftMargin;
            childWidth += lp.rightMargin;

            int childHeight = child.getMeasuredHeight() + lp.topMargin;
            childHeight += lp.bottomMargin;

            // This widening and wrap test must match onMeasure exactly, or rowCount drifts from
            // lineBreaks and can index past it.
            if (childWidth > desiredWidth) {
                desiredWidth = childWidth;
            }

            if (currentPadding + childWidth + getPaddingRight() > desiredWidth) {
                rowCount++;
                y += lineHeight;
                lineHeight = lineBreaks.get(rowCount);
                currentPadding = getPaddingLeft() + childWidth;
            } else {
                currentPadding += childWidth;
            }

            // currentPadding is the right edge of the child's slot. For example, with a slot
            // ending at 150, childWidth 60 and 5px side margins, the child spans 95 to 145.
            child.layout(
                    currentPadding - childWidth + lp.leftMargin,
                    y + lp.topMargin,
                    currentPadding - lp.rightMargin,
                    y + childHeight - lp.bottomMargin);

            // A listener set after the last layout pass takes effect only on the next pass.
            if (listener != null) {
                child.setOnClickListener(new TagClickListener(this, mTag));
            }
        }
    }

    /**
     * Children need margin params because both passes and HashTagItemBase cast their params to
     * MarginLayoutParams.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {

        return new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {

        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {

        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Focusable is set only if a listener exists at rebuild time, so a listener set later leaves
     * existing views unfocusable until the next rebuild.
     */
    private void refreshViews(){
        if (adapter != null) {
            this.removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {
                View view = adapter.getView(this, i);
                if(view != null) {
                    if (listener != null) {
                        view.setClickable(true);
                        view.setFocusable(true);
                    }
                    this.addView(view);
                }
            }
            this.invalidate();
        }
    }

    public final void addTag(HashTag tag){

        adapter.addTag(tag);
    }

    public final void removeTag(HashTag tag){

        adapter.removeTag(tag);
    }

    public final List<HashTag> getTags(){

        return adapter.getTags();
    }

    public final void setTags(List<HashTag> tags){

        adapter.setTags(tags);
    }

    /**
     * Removes any other observers of the new adapter so that only this view rebuilds from it.
     */
    public final void setAdapter(HashTagItemBase adapter){

        this.adapter = adapter;
        this.adapter.deleteObservers();
        this.adapter.addObserver(this);
        refreshViews();
    }

    public final void setOnTagClickListener(HashTagListener listener){

        this.listener = listener;
    }

    /**
     * Observable calls this on the thread that changed the list, and refreshViews touches views,
     * so tag changes belong on the UI thread.
     */
    @Override
    public void update(Observable observable, Object data) {

        refreshViews();
    }
}
