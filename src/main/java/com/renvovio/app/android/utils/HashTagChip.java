package com.renvovio.app.android.utils;

import android.content.Context;

import com.renvovio.app.android.utils.hashtag.DefaultHashTagItem;

/**
 * Tag item the screens give to HashTagView.setAdapter: the built-in row layout and the default
 * colors.
 */
public class HashTagChip extends DefaultHashTagItem {

    public HashTagChip(Context context) {
        // No item data is passed, so DefaultHashTagItem receives null as its first argument.
        super(null, context);
    }
}
