/*
 * Turns a date picked in a date picker into a GMT Calendar and passes it to the upload preview
 * fragment's setSelectedDate, after first pointing the fragment at this listener's item position
 * when one was given.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.utils.DatePickerFragment;

import java.util.Calendar;
import java.util.TimeZone;

class UploadMediaDateSetListener implements DatePickerFragment.OnDateSet {
    private int position;
    private UploadMediaPreviewFragment fragment;

    UploadMediaDateSetListener(UploadMediaPreviewFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.set(year, month, day);
        // A position of -1 leaves the fragment's current position unchanged.
        if (position != -1) {
            fragment.position = position;
        }
        fragment.setSelectedDate(calendar);
    }
}
