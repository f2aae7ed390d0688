/*
 * Hosts the my-uploads screen under a toolbar. onCreate sets an upper-cased title and makes the
 * back arrow a click target. The options menu carries a SearchView. createFragment supplies the
 * MyUploadsFragment that fills the screen, and leaving the screen plays a slide-out animation.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class MyUploadsActivity extends ToolBarActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.title_activity_my_photos).toUpperCase());

        setSupportActionBar(toolbar);
        ivBack.setOnClickListener(new MyUploadsBackClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_photos, menu);

        // The SearchView is given this activity's searchable configuration from SearchManager, so
        // searches are routed as that configuration declares.
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        return new MyUploadsFragment();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide transition replaces the default one as the
        // activity finishes.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
