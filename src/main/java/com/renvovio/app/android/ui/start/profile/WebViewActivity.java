/*
 * Hosts WebViewFragment under a toolbar whose title comes from the intent's title extra, and makes
 * the back button step through the page history before leaving the activity. The fragment instance
 * is stored in createFragment so that onBackPressed can reach its WebView.
 */
package com.renvovio.app.android.ui.start.profile;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class WebViewActivity extends ToolBarActivity {
    /**
     * Stays empty when the intent has no title extra.
     */
    private String title = "";
    private WebViewFragment webViewFragment;
    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            if (getIntent().hasExtra("title")) {
                title = getIntent().getStringExtra("title");
            }
        }
        if (getSupportActionBar() != null) {
            // Toolbar styling and the title are applied only when an action bar exists.
            getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.toolbar_backgorund));
            TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbar_title.setText(title.toUpperCase());
            setSupportActionBar(toolbar);

        }

        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.add_info_toolbar_bg)));
        // Unlike SettingsActivity, the back-arrow listener is set even without an action bar.
        ivBack.setOnClickListener(new WebViewBackListener(this));
    }

    @Override
    public Fragment createFragment() {
        this.webViewFragment = new WebViewFragment();
    return webViewFragment;
  }

    @Override
    public void onBackPressed() {
        // If the page has history, back goes to the previous page; otherwise the activity leaves
        // with a slide-out animation. With no stored fragment, the activity just finishes, without
        // the animation.
        if (webViewFragment != null) {
            if (webViewFragment.webview.canGoBack()) {
                webViewFragment.webview.goBack();
            } else {
                super.onBackPressed();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            }
        } else {
            finish();
        }
    }
}
