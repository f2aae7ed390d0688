/*
 * Turns the date picked through the DatePickerFragment callback into a GMT Calendar and passes it
 * to UploadNewStockDetailsFragment.setSelectedDate, after optionally copying the index given at
 * construction into the fragment's selectedDateIndex.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.renvovio.app.android.utils.DatePickerFragment.OnDateSet;

import java.util.Calendar;
import java.util.TimeZone;

class AddMediaDateSetListener
        implements OnDateSet
{
    AddMediaDateSetListener(UploadNewStockDetailsFragment uploadnewstockdetailsfragment, int i)
    {
        fragment = uploadnewstockdetailsfragment;
        dateIndex = i;
    }

    @Override
    public final void onDateSelected(int year, int month, int dayOfMonth)
    {
        // Calendar.set treats month as zero-based (0 is January) and keeps the current hour,
        // minute and second.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        instance.set(year, month, dayOfMonth);
        // -1 keeps the fragment's current selection
        if (dateIndex != -1)
        {
            fragment.selectedDateIndex = dateIndex;
        }
        fragment.setSelectedDate(instance);
    }

    private UploadNewStockDetailsFragment fragment;
    private int dateIndex;
}
