/*
 * Binds the view fields of an upload media row holder to the views with matching IDs in the
 * inflated row layout, and clears them again on unbind. ButterKnife.bind in ImageHolder finds this
 * binder by its class name, so the name must follow the holder's nested class path.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class UploadMediaPreviewListAdapter$ImageHolder$$ViewBinder<T extends UploadMediaPreviewListAdapter.ImageHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required: a view missing from the layout makes binding fail, and the
        // quoted field name appears in that error. castView then converts the found view to the
        // field's declared type.
        view = (View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.ivVideoHint, "field 'ivVideoHint'");
        target.ivVideoHint = finder.castView(view, R.id.ivVideoHint, "field 'ivVideoHint'");
        view = (View) finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'");
        target.ivSelect = finder.castView(view, R.id.ivSelect, "field 'ivSelect'");
        view = (View) finder.findRequiredView(source, R.id.flMain, "field 'flMain'");
        target.flMain = finder.castView(view, R.id.flMain, "field 'flMain'");
        view = (View) finder.findRequiredView(source, R.id.tvLocationAddress, "field 'tvLocationAddress'");
        target.tvLocationAddress = finder.castView(view, R.id.tvLocationAddress, "field 'tvLocationAddress'");
        view = (View) finder.findRequiredView(source, R.id.tvLocationAddMessage, "field 'tvLocationAddMessage'");
        target.tvLocationAddMessage = finder.castView(view, R.id.tvLocationAddMessage, "field 'tvLocationAddMessage'");
        view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    }

    /**
     * Nulling the fields lets a discarded holder stop pointing at its views.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.ivVideoHint = null;
        target.ivSelect = null;
        target.flMain = null;
        target.tvLocationAddress = null;
        target.tvLocationAddMessage = null;
        target.tvDate = null;
        target.cardView = null;
    }
}
