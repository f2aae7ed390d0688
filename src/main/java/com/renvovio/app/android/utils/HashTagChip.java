package com.renvovio.app.android.utils;

import android.content.Context;

import com.renvovio.app.android.utils.hashtag.HashTagItemBase;

/**
 * Tag item the screens give to HashTagView.setAdapter: the built-in row layout and the default
 * colors.
 */
public class HashTagChip extends HashTagItemBase {

    public HashTagChip(Context context) {
        super(context);
    }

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
