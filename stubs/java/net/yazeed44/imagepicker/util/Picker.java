// Replacement for imagepicker's Picker: startActivity() hands on to Android's own picker
// (ACTION_GET_CONTENT, several items at once, images and, if enabled, videos), through
// PickerFragment, a headless fragment added to the activity, and gives the picked items to the
// PickListener as file paths (at most the limit; videos longer than the length limit are left out);
// cancelling calls onCancel(). The colour and back-button settings styled the real library's own
// screens and have no effect on Android's picker. Written for this project from its call sites; not
// the real library.
package net.yazeed44.imagepicker.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

import net.yazeed44.imagepicker.model.ImageEntry;

public class Picker {

    public interface PickListener {
        void onPickedSuccessfully(ArrayList<ImageEntry> images);

        void onCancel();
    }

    final Activity activity;
    final PickListener pickListener;
    final int limit;
    final boolean videosEnabled;
    final long videoLengthLimit;

    Picker(Builder builder) {
        this.activity = builder.activity;
        this.pickListener = builder.pickListener;
        this.limit = builder.limit;
        this.videosEnabled = builder.videosEnabled;
        this.videoLengthLimit = builder.videoLengthLimit;
    }

    Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (videosEnabled) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        return intent;
    }

    /** The activity given to the Builder must be a FragmentActivity. */
    public void startActivity() {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PickerFragment fragment = new PickerFragment();
        fragment.picker = this;
        manager.beginTransaction().add(fragment, PickerFragment.TAG).commitNow();
        try {
            fragment.startActivityForResult(pickIntent(), PickerFragment.REQUEST_PICK);
        } catch (RuntimeException e) {
            manager.beginTransaction().remove(fragment).commitNow();
            throw e;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final PickListener pickListener;
        private int limit = Integer.MAX_VALUE;
        private boolean videosEnabled;
        private long videoLengthLimit;

        /**
         * themeResId is ignored; the library styles its own picker screens with it, and Android's
         * picker takes no theme.
         */
        public Builder(Activity activity, PickListener pickListener, int themeResId) {
            this.activity = activity;
            this.pickListener = pickListener;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setVideosEnabled(boolean videosEnabled) {
            this.videosEnabled = videosEnabled;
            return this;
        }

        /** 0: no limit. */
        public Builder setVideoLengthLimitInMilliSeconds(long videoLengthLimit) {
            this.videoLengthLimit = videoLengthLimit;
            return this;
        }

        public Builder setAlbumImagesCountTextColor(int color) {
            return this;
        }

        public Builder setFabBackgroundColor(int color) {
            return this;
        }

        public Builder setImageBackgroundColorWhenChecked(int color) {
            return this;
        }

        public Builder setImageCheckColor(int color) {
            return this;
        }

        public Builder setCheckIconTintColor(int color) {
            return this;
        }

        public Builder setBackBtnInMainActivity(boolean backBtnInMainActivity) {
            return this;
        }

        public Picker build() {
            return new Picker(this);
        }
    }
}
