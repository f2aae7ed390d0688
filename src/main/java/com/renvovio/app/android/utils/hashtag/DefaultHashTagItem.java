package com.renvovio.app.android.utils.hashtag;

import android.content.Context;

/**
 * The tag item a HashTagView starts with: the built-in row layout and the default colors.
 */
public class DefaultHashTagItem extends HashTagItemBase {

    public DefaultHashTagItem(HashTagView hashTagView, Context context) {
        super(context);
    }

    /**
     * All three values are the constant 0, the same for every instance, so this item holds no
     * state of its own.
     */
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public int getSelectedBackgroundColor() {
        return 0;
    }
}
