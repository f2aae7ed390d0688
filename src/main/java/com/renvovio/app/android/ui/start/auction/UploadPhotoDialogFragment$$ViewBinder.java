/*
 * Looks up each view the upload dialog needs in the given source, casts it into the matching field
 * of the target, and clears those same seven fields again in unbind. bind must run before the
 * target reads any of these fields, and unbind lets the views be released once the view hierarchy
 * is gone.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class UploadPhotoDialogFragment$$ViewBinder<T extends UploadPhotoDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The last argument names the field, and for the two clickable views also the onClick
        // method, so that the error raised for a missing view says which binding failed.
        view = finder.findRequiredView(source, R.id.tvDialogHeader, "field 'tvDialogHeader'");
        target.tvDialogHeader = finder.castView(view, R.id.tvDialogHeader, "field 'tvDialogHeader'");
        view = finder.findRequiredView(source, R.id.text_upload_text, "field 'mWaitingText'");
        target.mWaitingText = finder.castView(view, R.id.text_upload_text, "field 'mWaitingText'");
        view = finder.findRequiredView(source, R.id.share_invite_button, "field 'mShareInviteButton' and method 'onClick'");
        target.mShareInviteButton = finder.castView(view, R.id.share_invite_button, "field 'mShareInviteButton'");
        // The listener goes on the view that was just found and receives both this binder and the
        // target. Only the share invite button and the close button get a listener.
        view.setOnClickListener(new UploadPhotoShareInviteClickListener(this, target));
        view = finder.findRequiredView(source, R.id.llUploadData, "field 'llUploadData'");
        target.llUploadData = finder.castView(view, R.id.llUploadData, "field 'llUploadData'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.imgBtnClose, "field 'imgBtnClose' and method 'onClick'");
        target.imgBtnClose = finder.castView(view, R.id.imgBtnClose, "field 'imgBtnClose'");
        view.setOnClickListener(new UploadPhotoCloseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_waiting_dialog, "field 'mWaitingLayout'");
        target.mWaitingLayout = finder.castView(view, R.id.layout_waiting_dialog, "field 'mWaitingLayout'");
    }

    @Override
    public void unbind(T target) {
        // Unbind clears exactly the fields that bind set and touches no listeners.
        target.tvDialogHeader = null;
        target.mWaitingText = null;
        target.mShareInviteButton = null;
        target.llUploadData = null;
        target.tvTitle = null;
        target.imgBtnClose = null;
        target.mWaitingLayout = null;
    }
}
