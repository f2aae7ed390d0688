/*
 * Connects a FeedMediaPagerFragment to its views. bind looks up five required views by id in
 * source, casts each into the matching target field, and attaches a click listener to ivOverlay
 * and to ivFavorite. unbind clears the same five fields so that the target no longer holds those
 * views.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class FeedMediaPagerFragment$$ViewBinder<T extends FeedMediaPagerFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");

        // The found view is both stored in the field and given the listener, so one lookup serves
        // both. The local view is reused below for ivFavorite.
        View view = finder.findRequiredView(source, R.id.ivOverlay, "field 'ivOverlay' and method 'onClick'");
        target.ivOverlay = finder.castView(view, R.id.ivOverlay, "field 'ivOverlay'");

        view.setOnClickListener(new SearchClickListener(this, target));

        target.ivVideoDuration = finder.castView(finder.findRequiredView(source, R.id.ivVideoDuration, "field 'ivVideoDuration'"), R.id.ivVideoDuration, "field 'ivVideoDuration'");

        view = finder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'onClick'");
        target.ivFavorite = finder.castView(view, R.id.ivFavorite, "field 'ivFavorite'");

        view.setOnClickListener(new FeedMediaClickListener(this, target));

        target.flMain = finder.castView(finder.findRequiredView(source, R.id.flMain, "field 'flMain'"), R.id.flMain, "field 'flMain'");
    }


    @Override
    public void unbind(T target) {
        target.ivImage = null;

        target.ivOverlay = null;

        target.ivVideoDuration = null;

        target.ivFavorite = null;

        target.flMain = null;

    }
}
