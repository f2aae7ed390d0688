/*
 * Adapter subclass that turns row events in the preview list into changes on the owning fragment.
 * Image and location taps set the selected position and open the pager or the place picker, and
 * date taps open the date picker. Selection changes either ask before deleting or update the
 * fragment's selectedMedia.
 */
package com.renvovio.app.android.ui.start.home;

import android.app.Activity;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.ui.adapters.UploadMediaPreviewListAdapter;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

final class PreviewListAdapterCallbacks extends UploadMediaPreviewListAdapter {
    final UploadMediaPreviewFragment fragment;

    PreviewListAdapterCallbacks(UploadMediaPreviewFragment fragment, List list, Activity activity, boolean flag) {
        super(list, activity, flag);
        this.fragment = fragment;
    }

    @Override
    public final void onImageClicked(int position) {
        // applyToAll is cleared before the pager opens, the same as for location taps.
        fragment.applyToAll = false;
        fragment.selectedPosition = position;
        fragment.setupPager();
    }

    @Override
    public final void onLocationClicked(int position) {
        fragment.applyToAll = false;
        fragment.selectedPosition = position;
        fragment.openPlacePicker();
    }

    @Override
    public final void onDateClicked(int position) {
        // Unlike image and location taps, this path leaves applyToAll unchanged.
        fragment.selectedPosition = position;
        fragment.showDatePicker(position);
    }

    @Override
    public final void onSelectionChanged(int position, MediaInfo info) {
        // Gallery media asks before deleting; camera media just toggles its selection
        if (!info.isfromCamera) {
            // The dialog's cancel button only closes it; the delete button removes the item at
            // this position through the fragment.
            AppUtils.showMessageDialog(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.app_name), fragment.getActivity().getResources().getString(R.string.delete_conform_message), fragment.getActivity().getResources().getString(R.string.cancel), fragment.getActivity().getResources().getString(R.string.delete), true, false, new DeleteCancelListener(this),
                    new DeleteConfirmListener(this, position));
        } else if (info.isMediaSelected) {
            fragment.selectedMedia.add(info);
        } else {
            // Expects info to be already in selectedMedia, where it was added when it was
            // selected; indexOf finds it by equals.
            int index = fragment.selectedMedia.indexOf(info);
            fragment.selectedMedia.remove(index);
        }
    }
}
