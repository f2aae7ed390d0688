package com.renvovio.app.android.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.renvovio.app.android.R;

/**
 * TextView that, once setupSpoiler has been called, shows a long text cut to a few lines with a
 * "... more" label in the spoiler color; a tap shows the whole text.
 */
public class SpoilerTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    private boolean spoilerEnabled;
    private boolean expanded;
    /**
     * Set while the cut text is pending or shown, so it is computed once per text.
     */
    private boolean collapsed;
    /**
     * Set only while the cut text is applied, so that setText leaves fullText as the uncut text.
     */
    private boolean collapsing;
    private int spoilerColor = Color.BLUE;
    private CharSequence fullText;

    public SpoilerTextView(Context context) {
        super(context);
    }

    public SpoilerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpoilerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Texts set from now on are shown collapsed until tapped.
     */
    public void setupSpoiler() {
        spoilerEnabled = true;
        expanded = false;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spoilerEnabled && !expanded) {
                    // This setText resets expanded, so expanded is set to true only after it.
                    setText(fullText);
                    expanded = true;
                }
            }
        });
    }

    /**
     * Texts set from now on are shown whole.
     */
    public void removeSpoilers() {
        spoilerEnabled = false;
        expanded = false;
        setOnClickListener(null);
        setClickable(false);
    }

    public void setSpoilerColor(int color) {
        spoilerColor = color;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Any text set from outside becomes the new full text and has to be measured and cut
        // again.
        if (!collapsing) {
            fullText = text;
            collapsed = false;
            expanded = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        // Nothing is cut while there is no layout, when the text fits in three lines, or when it
        // is already cut or expanded.
        if (!spoilerEnabled || expanded || collapsed || layout == null || fullText == null
                || layout.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        String label = "... " + getContext().getString(R.string.spoiler_more);
        int end = Math.max(0, layout.getLineEnd(COLLAPSED_LINES - 1) - label.length());
        SpannableStringBuilder cut = new SpannableStringBuilder(fullText.subSequence(0, end));
        int start = cut.length();
        cut.append(label);
        cut.setSpan(new ForegroundColorSpan(spoilerColor), start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        collapsed = true;
        // Posted: the text may not be changed while a layout pass is running.
        final CharSequence shown = cut;
        final CharSequence source = fullText;
        post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the text was changed or expanded meanwhile.
                if (collapsed && !expanded && source == fullText) {
                    collapsing = true;
                    setText(shown);
                    collapsing = false;
                }
            }
        });
    }
}
