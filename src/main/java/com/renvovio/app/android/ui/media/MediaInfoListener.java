package com.renvovio.app.android.ui.media;

import com.renvovio.app.android.datalayer.model.MediaInfo;

/**
 * Listener used to get notified of actions on a {@link MediaInfo}
 */
public interface MediaInfoListener {

    /**
     * Invoked when a media is to be previewed
     *
     * @param position      the position of the click
     * @param media         the {@link MediaInfo} object
     */
    void onMediaPreview(final int position, MediaInfo media);

    /**
     * Invoked when a media is to be shared
     *
     * @param position      the position of the click
     * @param media         the {@link MediaInfo} object
     */
    void onMediaShare(final int position, MediaInfo media);

    /**
     * Invoked when a media is to be deleted
     *
     * @param position      the position of the click
     * @param media         the {@link MediaInfo} object
     */
    void onMediaDelete(final int position, MediaInfo media);
}
