/*
 * Keeps one ColoredClickableSpan pressed across a touch gesture. ACTION_DOWN stores the span under
 * the finger in pressedSpan, marks it pressed and selects its text. A move onto other text drops
 * the press. The final event clears the press and passes the event to LinkMovementMethod only
 * while a span is still pressed. getTouchedSpan turns the touch point into a text offset.
 */
package com.renvovio.app.android.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement method that shows a {@link ColoredClickableSpan} in its pressed colors while it
 * is touched, and clicks it when the touch ends on it.
 */
public class SpanLinkMovementMethod extends LinkMovementMethod {

    /**
     * Created lazily without locking, so pressedSpan is one field shared by every TextView that
     * uses this method.
     */
    private static SpanLinkMovementMethod instance;

    /**
     * Set at ACTION_DOWN. It is null when the touch began off any span or has since moved off it.
     */
    private ColoredClickableSpan pressedSpan;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new SpanLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = getTouchedSpan(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            ColoredClickableSpan touchedSpan = getTouchedSpan(widget, buffer, event);
            // Moving off the span cancels its press.
            if (pressedSpan != null && touchedSpan != pressedSpan) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // This branch takes ACTION_UP, ACTION_CANCEL and every other action. A touch that
            // moved off its link has a null pressedSpan here, so it never reaches the parent and
            // is not clicked.
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                // The link's onClick runs on ACTION_UP through the parent class.
                super.onTouchEvent(widget, buffer, event);
            }
            pressedSpan = null;
            Selection.removeSelection(buffer);
        }
        // Every event is reported as handled, including touches that hit no span.
        return true;
    }

    private ColoredClickableSpan getTouchedSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Maps view coordinates to layout coordinates: padding is removed and scroll is added. For
        // example, x 120 with left padding 16 and scrollX 0 gives layout x 104.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // An empty range at the offset returns the spans covering that character. When several
        // overlap, the first one returned is used.
        ColoredClickableSpan[] spans = buffer.getSpans(offset, offset, ColoredClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
