/*
 * Shows the payment screen in a toolbar activity: the toolbar gets the make_payment title in upper
 * case and a back-icon listener, and the content is a CartPaymentFragment built from the launching
 * intent's extras.
 */
package com.renvovio.app.android.ui.start.payment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

/**
 * Hosts CartPaymentFragment and hands it this activity's intent extras (price, news stock, media
 * and licence) as its arguments.
 */
public class CartPaymentActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.make_payment).toUpperCase());
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.ivBack).setOnClickListener(new CartPaymentBackClickListener(this));
    }

    @Override
    public final Fragment createFragment() {
        CartPaymentFragment fragment = new CartPaymentFragment();
        // getExtras returns null when the intent carries no extras, and the fragment then keeps
        // its default ids and empty licence string.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
