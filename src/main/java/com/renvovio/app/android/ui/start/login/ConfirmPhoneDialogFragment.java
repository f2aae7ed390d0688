/*
 * Asks the user to confirm a phone number in an AlertDialog. The number travels in the arguments
 * bundle and is read back when the dialog is built, so it survives re-creation. The OK button
 * hands off to ConfirmPhoneDismissListener, while Edit only closes the dialog. The callback is
 * held in a plain field set by newInstance, not in the bundle.
 */
package com.renvovio.app.android.ui.start.login;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class ConfirmPhoneDialogFragment extends DialogFragment {

    static {
        ConfirmPhoneDialogFragment.class.getSimpleName();
    }

    SimpleCallback listener;
    @Bind(R.id.phone_lbl)
    TextView mPhoneTextView;
    private String phoneNumber;

    public ConfirmPhoneDialogFragment() {
    }

    public static ConfirmPhoneDialogFragment newInstance(String s, SimpleCallback callback) {
        Bundle bundle = new Bundle();
        // This key must match the one restorePhoneNumber reads.
        bundle.putString("PHONE_NUMBER", s);
        ConfirmPhoneDialogFragment fragment = new ConfirmPhoneDialogFragment();
        fragment.setArguments(bundle);
        fragment.listener = callback;
        return fragment;
    }

    private void restorePhoneNumber(Bundle bundle) {
        // A missing bundle or key leaves phoneNumber unchanged, which is null on a fresh instance.
        if (bundle != null && bundle.containsKey("PHONE_NUMBER")) {
            phoneNumber = bundle.getString("PHONE_NUMBER");
            return;
        } else {
            return;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        // The number is kept in the arguments, which survive re-creation.
        restorePhoneNumber(getArguments());
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_confirm_phone_dialog, null);
        // Binding must come before the label is set, because mPhoneTextView is filled only by this
        // call.
        ButterKnife.bind(this, view);
        mPhoneTextView.setText(getString(R.string.phone_confirm_lbl, new Object[]{
                phoneNumber
        }));
        // The negative button has a null listener, so Edit just dismisses the dialog.
        return (new android.support.v7.app.AlertDialog.Builder(getActivity())).setView(view).setPositiveButton(getString(R.string.ok), new ConfirmPhoneDismissListener(this)).setNegativeButton(getString(R.string.edit), null).create();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
