/*
 * Binds the phone label into the fragment's field; findRequiredView fails with the field name if
 * the layout lacks phone_lbl, and unbind clears the reference.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class ConfirmPhoneDialogFragment$$ViewBinder<T extends ConfirmPhoneDialogFragment>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object obj) {
        target.mPhoneTextView = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.phone_lbl, "field 'mPhoneTextView'"), R.id.phone_lbl, "field 'mPhoneTextView'");
    }

    @Override
    public void unbind(T target) {
        target.mPhoneTextView = null;
    }
}
