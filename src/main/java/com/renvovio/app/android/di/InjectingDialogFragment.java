/*
 * Dialog counterpart of the injecting fragment base: onCreate takes the ActivityComponent from the
 * host InjectingActivity and passes this dialog to the inject method for its concrete type. It
 * calls super.onCreate only after that, so a subclass sees its injected fields once its own super
 * call returns.
 */
package com.renvovio.app.android.di;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.renvovio.app.android.ui.start.auction.UploadJobDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadPhotoDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadPhotoSuccessDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadTaskSuccessDialogFragment;
import com.renvovio.app.android.ui.start.payment.PaymentSuccessDialogFragment;

public class InjectingDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle bundle) {
        // The host must be an InjectingActivity that has already run its onCreate. Otherwise
        // either the cast fails or the component is null and the inject call throws.
        InjectingActivity activity = (InjectingActivity) getActivity();
        ActivityComponent component = activity.getComponent();

        if (this instanceof UploadPhotoDialogFragment) {
            component.injectUploadPhotoDialogFragment((UploadPhotoDialogFragment) this);
        } else if (this instanceof UploadJobDialogFragment) {
            component.injectUploadJobDialogFragment((UploadJobDialogFragment) this);
        } else if (this instanceof UploadPhotoSuccessDialogFragment) {
            component.injectUploadPhotoSuccessDialogFragment((UploadPhotoSuccessDialogFragment) this);
        } else if (this instanceof UploadTaskSuccessDialogFragment) {
            component.injectUploadTaskSuccessDialogFragment((UploadTaskSuccessDialogFragment) this);
        }  else if (this instanceof PaymentSuccessDialogFragment) {
            component.injectPaymentSuccessDialogFragment((PaymentSuccessDialogFragment) this);
        } else {
            // Any dialog without a branch above crashes here. The message prints the host
            // activity, not this dialog.
            throw new AssertionError("DialogFragment not recognized, was: " + activity);
        }
        super.onCreate(bundle);
    }
}
