// Replacement for HintCaseAssets' SimpleHintContentHolder: a title and a text, each in its text
// style. Written for this project from its call sites; not the real library.
package com.joanfuentes.hintcaseassets.hintcontentholders;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanfuentes.hintcase.HintCase;

public class SimpleHintContentHolder extends HintContentHolder {

    private String contentTitle;
    private String contentText;
    private int titleStyle;
    private int contentStyle;

    SimpleHintContentHolder() {
    }

    @Override
    public View getView(Context context, HintCase hintCase, ViewGroup parent) {
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        if (contentTitle != null) {
            layout.addView(textView(context, contentTitle, titleStyle));
        }
        if (contentText != null) {
            layout.addView(textView(context, contentText, contentStyle));
        }
        return layout;
    }

    private static TextView textView(Context context, String text, int style) {
        TextView textView = new TextView(context);
        if (style != 0) {
            TextViewCompat.setTextAppearance(textView, style);
        }
        textView.setText(text);
        return textView;
    }

    public static class Builder {
        private final SimpleHintContentHolder holder = new SimpleHintContentHolder();

        public Builder(Context context) {
        }

        public Builder setContentTitle(String title) {
            holder.contentTitle = title;
            return this;
        }

        public Builder setContentText(String text) {
            holder.contentText = text;
            return this;
        }

        public Builder setTitleStyle(int resId) {
            holder.titleStyle = resId;
            return this;
        }

        public Builder setContentStyle(int resId) {
            holder.contentStyle = resId;
            return this;
        }

        public SimpleHintContentHolder build() {
            return holder;
        }
    }
}
