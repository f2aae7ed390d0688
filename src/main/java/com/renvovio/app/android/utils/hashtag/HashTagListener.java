/*
 * Callback that a HashTagView invokes with the tag whose view was clicked.
 */
package com.renvovio.app.android.utils.hashtag;

import com.renvovio.app.android.datalayer.model.HashTag;

public interface HashTagListener {

    void onTagClick(HashTag tag);
}
