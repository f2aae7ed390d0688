/*
 * Pager that shows one preview fragment per MediaInfo. Each fragment is built by
 * UploadMediaPreviewPagerFactory with the editable and readOnly flags and cached by position. The
 * adapter also implements MediaInfoListener by forwarding preview, share and delete calls to the
 * listener given at construction, which the fragments receive too. updateMedia swaps one item and
 * rebuilds its page.
 */
package com.renvovio.app.android.ui.adapters;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.ui.media.MediaInfoListener;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewPagerFactory;

import java.util.ArrayList;
import java.util.List;

public final class UploadMediaPreviewPagerAdapter extends FragmentStatePagerAdapter implements MediaInfoListener {


    private List<Fragment> fragments = new ArrayList<>();
    private List<MediaInfo> mediaList;
    private MediaInfoListener listener;
    private boolean editable;
    private boolean readOnly;

    public UploadMediaPreviewPagerAdapter(FragmentManager fm, List<MediaInfo> mediaList, Activity activity,
                                          MediaInfoListener listenr, boolean editable, boolean readOnly) {
        super(fm);
        this.mediaList = mediaList;
        this.editable = editable;
        this.readOnly = readOnly;
        if (listenr != null) {
            listener = listenr;
        }
        // One empty slot per item at construction; getItem fills a slot the first time its page is
        // requested.
        for (int i = 0; i < mediaList.size(); i++) {
            fragments.add(null);
        }
    }

    /**
     * The cached fragment for this position is dropped, so it is rebuilt with the new MediaInfo.
     */
    public final void updateMedia(MediaInfo mediaInfo, int pos) {
        mediaList.set(pos, mediaInfo);
        // Positions without a slot are skipped, so no cached fragment is cleared for them.
        if (pos < fragments.size()) {
            fragments.set(pos, null);
        }
        // Because getItemPosition returns POSITION_NONE, every page is rebuilt. Only the cleared
        // slot gets a new fragment; the others reuse their cached ones.
        notifyDataSetChanged();
    }

    @Override
    public final Fragment getItem(int position) {
        if (fragments.get(position) == null) {
            fragments.set(position, new UploadMediaPreviewPagerFactory(mediaList.get(position), position, listener, editable, readOnly).createFragment());
        }
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return mediaList.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public final void onMediaPreview(int position, MediaInfo mediaInfo) {
        listener.onMediaPreview(position, mediaInfo);
    }

    @Override
    public final void onMediaShare(int position, MediaInfo mediaInfo) {
        listener.onMediaShare(position, mediaInfo);
    }

    @Override
    public final void onMediaDelete(int pos, MediaInfo mediaInfo) {
        listener.onMediaDelete(pos, mediaInfo);
    }

}
