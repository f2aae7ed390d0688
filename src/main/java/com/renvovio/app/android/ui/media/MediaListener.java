package com.renvovio.app.android.ui.media;

import com.renvovio.app.android.datalayer.model.Media;

/**
 * Listener used to get notified of actions on a {@link Media}
 */
public interface MediaListener {

    /**
     * Invoked when an item is selected
     * @param position the position passed
     */
    void onItemSelected(final int position);

    /**
     * Invoked when an media is selected
     *
     * @param position      the position of the click
     * @param media         the {@link Media} object
     */
    void onMediaSelected(final int position, Media media);


    /**
     * Invoked when the selection of a media changes
     *
     * @param position      the position of the click
     * @param media         the {@link Media} object
     * @param storagePermitted     indicates if storage is permitted or not
     */
    void onMediaSelectionChanged(final int position, Media media, boolean storagePermitted);


    /**
     * Invoked when an item is deselected
     * @param position the position passed
     */
    void onItemDeselected(final int position);

    /**
     * Invoked when an media is deselected
     *
     * @param position      the position of the click
     * @param media         the {@link Media} object
     */
    void onMediaDeselected(final int position, Media media);


    /**
     * Invoked when the deselection of a media changes
     *
     * @param position      the position of the click
     * @param media         the {@link Media} object
     * @param storagePermitted     indicates if storage is permitted or not
     */
    void onMediaDeselectionChanged(final int position, Media media, boolean storagePermitted);


    /**
     * Invoked when an item is Dismissed
     * @param position the position passed
     */
    void onItemDismissed(final int position);
}
