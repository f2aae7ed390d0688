/*
 * Builds one view per hashtag and tells its observers whenever the tag list changes. Subclasses
 * supply a layout resource and two background colors. Returning 0 for the layout selects a
 * built-in row holding a single TextView, and returning 0 for a color selects the resource
 * default. Dimensions and colors are read once in the constructor and reused by every view that
 * getView creates. addTag, removeTag and setTags notify observers after changing the list, with
 * addTag doing so only when the tag was new, so an observer can rebuild its children.
 */
package com.renvovio.app.android.utils.hashtag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public abstract class HashTagItemBase extends Observable{

    private Context context;
    private LayoutInflater inflater;
    /**
     * getTags returns this list itself and setTags stores the caller's list, so changes made
     * through either reference notify no observers.
     */
    private List<HashTag> tags;

    /**
     * Right margin between tags and bottom margin between rows, in pixels, used when a layout sets
     * none.
     */
    private int spacing;
    private int lineSpacing;

    private int padding;
    private int sidePadding;
    /**
     * getView uses these as fallback background colors, not as text colors.
     */
    private int textColor;
    private int selectedTextColor;

    private boolean useBackground = true;
    private boolean enabled = false;

    public HashTagItemBase(Context context) {

        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        tags = new ArrayList<>();

        spacing = (int) this.context.getResources().getDimension(R.dimen.hashtag_spacing);
        lineSpacing = (int) this.context.getResources().getDimension(R.dimen.hashtag_line_spacing);

        padding = (int) this.context.getResources().getDimension(R.dimen.hashtag_padding);
        sidePadding = (int) this.context.getResources().getDimension(R.dimen.hashtag_side_padding);

        textColor = this.context.getResources().getColor(R.color.hash_tag_color);
        selectedTextColor = this.context.getResources().getColor(R.color.hash_tag_selected_color);
    }

    /**
     * Layout for one tag, or 0 for the built-in row. Its title goes into android.R.id.text1, and
     * its background goes onto android.R.id.content when that view exists.
     */
    public abstract int getLayoutResId();

    public abstract int getBackgroundColor();

    public abstract int getSelectedBackgroundColor();

    /**
     * Returns null when position is at or past the count. Otherwise it builds fresh drawables on
     * every call, so tag views never share one background.
     */
    public final View getView(final ViewGroup parent, int position) {

        HashTag mTag = null;
        View view = null;

        if(position < getCount()) mTag = tags.get(position);

        if (mTag != null) {
            int layoutResId = getLayoutResId() != 0 ? getLayoutResId() : 0;

            int bg = getBackgroundColor() != 0 ? getBackgroundColor() : textColor;
            int bgSel = getSelectedBackgroundColor() != 0 ? getSelectedBackgroundColor() : selectedTextColor;

            GradientDrawable unselectedDrawable = new GradientDrawable();
            unselectedDrawable.setShape(GradientDrawable.RECTANGLE);
            unselectedDrawable.setCornerRadius(100f);
            unselectedDrawable.setColor(bg);

            GradientDrawable selectedDrawable = new GradientDrawable();
            selectedDrawable.setShape(GradientDrawable.RECTANGLE);
            selectedDrawable.setCornerRadius(100f);
            selectedDrawable.setColor(bgSel);

            // StateListDrawable uses the first matching entry, so the wildcard must stay last or
            // it would also match the pressed and focused states.
            StateListDrawable stateList = new StateListDrawable();
            stateList.addState(new int[]{android.R.attr.state_pressed}, selectedDrawable);
            stateList.addState(new int[]{android.R.attr.state_focused}, selectedDrawable);
            stateList.addState(StateSet.WILD_CARD, unselectedDrawable);

            if (layoutResId != 0) {
                view = inflater.inflate(layoutResId, parent, false);
                // The cast relies on the parent creating MarginLayoutParams, which HashTagView
                // does.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Only positive margins from the layout are kept; for example, a rightMargin of 0
                // becomes spacing.
                int right = lp.rightMargin > 0 ? lp.rightMargin : spacing;
                int bottom = lp.bottomMargin > 0 ? lp.bottomMargin : lineSpacing;

                lp.setMargins(lp.leftMargin, lp.topMargin, right, bottom);

            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, spacing, lineSpacing);
                view = new LinearLayout(this.context);
                view.setLayoutParams(lp);
                ((LinearLayout) view).setOrientation(LinearLayout.HORIZONTAL);
                ((LinearLayout) view).setGravity(Gravity.CENTER_VERTICAL);
                view.setPadding(sidePadding, padding, sidePadding, padding);

                TextView tv = new TextView(this.context);
                // The id text1 lets the shared lookup below find this TextView.
                tv.setId(android.R.id.text1);
                ((LinearLayout) view).addView(tv);
            }

            if (view != null) {
                TextView textTv = (TextView) view.findViewById(android.R.id.text1);
                // When present, this inner view gets the background instead of the whole item.
                View contentView = view.findViewById(android.R.id.content);

                if (textTv != null) {
                    textTv.setText(mTag.getTitle());
                    textTv.setGravity(Gravity.CENTER);
                }

                if (useBackground) {
                    if (contentView != null) {
                        contentView.setBackground(stateList);
                    } else {
                        view.setBackground(stateList);
                    }
                }
            }
        }

        return view;
    }

    private void notifyChanged(){

        // setChanged must come first; without it notifyObservers does nothing.
        setChanged();
        notifyObservers();
    }

    public final void addTag(HashTag tag){

        // Duplicates, judged by HashTag.equals, are dropped and send no notification.
        if(!tags.contains(tag)){
            tags.add(tag);
            notifyChanged();
        }
    }

    public final void removeTag(HashTag tag){

        // Notifies even if the tag was absent, so observers rebuild anyway.
        tags.remove(tag);
        notifyChanged();
    }

    public final int getCount(){

        return tags.size();
    }

    public final Context getContext(){

        return context;
    }

    public final List<HashTag> getTags(){

        return tags;
    }

    /**
     * A null list makes getCount, and therefore getView, throw.
     */
    public final void setTags(List<HashTag> tags){

        this.tags = tags;
        notifyChanged();
    }
}
