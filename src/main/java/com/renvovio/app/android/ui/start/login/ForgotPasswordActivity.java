/*
 * Hosts the password reset screen. It sets up a toolbar with an upper-case title and its own back
 * button, and it adds ForgotPasswordFragment into the container on first creation.
 */
package com.renvovio.app.android.ui.start.login;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseActivity;

public class ForgotPasswordActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView tvTitle;

    public ForgotPasswordActivity() {
    }

    @Override
    protected final Integer getContainerId() {
        return R.id.activity_container_frame_layout;
    }

    @Override
    protected final Integer getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The bound fields are used right after this call, so they must be set by the time
        // super.onCreate returns.
        super.onCreate(bundle);
        tvTitle.setText(getString(R.string.reset_password).toUpperCase());
        setSupportActionBar(toolbar);
        // Zero insets remove the toolbar's default start padding, so the custom title and back
        // icon sit at the edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        ivBack.setOnClickListener(new ForgotPasswordBackClickListener(this));
        getSupportFragmentManager();
        // Only on first creation: after re-creation the fragment manager restores the existing
        // fragment, so adding here again would stack a second copy.
        if (bundle == null) {
            addFragment(new ForgotPasswordFragment(), false);
        }
    }
}
