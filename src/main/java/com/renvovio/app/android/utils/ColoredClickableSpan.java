package com.renvovio.app.android.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Generic span click handler
 */
public abstract class ColoredClickableSpan extends ClickableSpan {

    private boolean pressed;
    private int normalColor;
    private int pressedColor;
    private int highlightColor;

    /**
     * Colored click handler
     *
     * @param normalColor    what color the text should be display when not pressed
     * @param pressedColor   what color the text should be display when pressed
     * @param highlightColor what color to display when text is pressed / selected
     */
    public ColoredClickableSpan(int normalColor, int pressedColor, int highlightColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.highlightColor = highlightColor;
    }

    /**
     * Does not redraw; the new colors appear on the next updateDrawState call.
     */
    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super runs first so the colors and underline set here override the link defaults it
        // applies.
        super.updateDrawState(ds);
        ds.setColor(pressed ? pressedColor : normalColor);
        // Zero is fully transparent, so no background shows unless pressed.
        ds.bgColor = pressed ? highlightColor : 0;
        ds.setUnderlineText(false);
    }
}
