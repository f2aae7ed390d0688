// Replacement for imagepicker's ImageEntry: one picked image or video, as a readable file path.
// Written for this project from its call sites; not the real library.
package net.yazeed44.imagepicker.model;

public class ImageEntry {

    public final String path;
    public final boolean isVideo;

    public ImageEntry(String path, boolean isVideo) {
        this.path = path;
        this.isVideo = isVideo;
    }

    @Override
    public String toString() {
        return (isVideo ? "video " : "image ") + path;
    }
}
