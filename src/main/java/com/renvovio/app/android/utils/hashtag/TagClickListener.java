/*
 * Click handler bound to one tag. It reads the view's current listener at click time and prints
 * any exception instead of propagating it.
 */
package com.renvovio.app.android.utils.hashtag;

import android.view.View;

import com.renvovio.app.android.datalayer.model.HashTag;

final class TagClickListener implements View.OnClickListener {

    private HashTagView view;
    private HashTag tag;

    TagClickListener(HashTagView hashTagView, HashTag tag){
        this.view = hashTagView;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {

        try {
            view.listener.onTagClick(tag);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
