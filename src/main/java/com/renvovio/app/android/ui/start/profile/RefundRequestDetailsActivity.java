/*
 * Hosts the refund request details screen: createFragment supplies a new
 * RefundRequestDetailsFragment and keeps it until onDestroy, onCreate sets the window background
 * and makes the back arrow clickable, and back navigation slides the screen out to the right.
 */
package com.renvovio.app.android.ui.start.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.widget.ImageView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class RefundRequestDetailsActivity extends ToolBarActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    private RefundRequestDetailsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background));

        // Needs ivBack bound by the time super.onCreate returns; a null field here would throw.
        ivBack.setOnClickListener(new RefundRequestDetailsBackClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        fragment = new RefundRequestDetailsFragment();
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed so the closing transition uses these animations
        // instead of the default pair.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
