/*
 * Hosts the default-category fragment under a toolbar whose back icon hides the keyboard and
 * closes the screen. Both the icon and the system back key end in onBackPressed, which always
 * returns RESULT_OK with an empty intent.
 */
package com.renvovio.app.android.ui.start.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class DefaultCategoryActivity extends ToolBarActivity {
    @Override
    public final Fragment createFragment() {
        return new DefaultCategoryFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ivBack and toolbar_title must already be bound when these lines run, or the calls on
        // them throw.
        setSupportActionBar(toolbar);
        toolbar_title.setText(R.string.default_category);
        ivBack.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Bind(R.id.ivBack) ImageView ivBack;
    @Bind(R.id.toolbar_title) TextView toolbar_title;
}
