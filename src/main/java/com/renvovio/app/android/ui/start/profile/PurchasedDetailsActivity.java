/*
 * Hosts a purchased-item details fragment inside the toolbar activity. createFragment builds the
 * fragment and keeps a reference to it, which onDestroy drops. onCreate sets the window background
 * and hooks up the back arrow, and onBackPressed adds a slide transition.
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

public class PurchasedDetailsActivity extends ToolBarActivity {

    private PurchasedDetailsFragment fragment;

    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(
                ContextCompat.getDrawable(this, R.drawable.background));

        // ivBack is assigned only by the view binder, so this line depends on that binding having
        // run during super.onCreate.
        ivBack.setOnClickListener(new PurchasedDetailsBackClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        fragment = new PurchasedDetailsFragment();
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
        // Runs after super.onBackPressed so that the finishing screen uses enter_from_left and
        // exit_to_right instead of the default transition.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
