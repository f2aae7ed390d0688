package com.renvovio.app.android.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker dialog that starts on today and passes the picked day to its {@link OnDateSet}.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Told the picked year, month (0-based, as in Calendar) and day of month.
     */
    public interface OnDateSet {
        void onDateSelected(int year, int month, int day);
    }

    private OnDateSet onDateSet;

    /**
     * The listener lives only in a field, not in the arguments, so it is lost when the fragment is
     * recreated. See onCreate.
     */
    public static DatePickerFragment newInstance(OnDateSet onDateSet) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.onDateSet = onDateSet;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt after recreation, the picker has lost the listener its host passed in code; it
        // is closed so the date is picked again from the rebuilt screen instead of being dropped.
        if (onDateSet == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Always opens on today's date. An earlier pick is not remembered.
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The listener is null only for a rebuilt fragment. That one is dismissed in onCreate, and
        // a pick that still arrives is dropped.
        if (onDateSet != null) {
            onDateSet.onDateSelected(year, month, dayOfMonth);
        }
    }
}
