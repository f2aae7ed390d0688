/*
 * Hosts the refund request list. It sets the toolbar title and back icon, adds a search action to
 * the menu, and supplies the list fragment to the base activity. It also plays a slide-out
 * animation on back.
 */
package com.renvovio.app.android.ui.start.profile;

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

public class RefundRequestListActivity extends ToolBarActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    private RefundRequestListFragment fragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having bound toolbar and ivBack; the title view is looked up
        // inside the toolbar.
        final TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.refund_request).toUpperCase());
        setSupportActionBar(toolbar);
        ivBack.setOnClickListener(new RefundRequestListBackClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_photos, menu);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Connects the search view to the searchable configuration registered for this activity's
        // component, so queries go through the system search manager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        // Keeps the created fragment in a field as well as returning it.
        fragment = new RefundRequestListFragment();
        return fragment;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super.onBackPressed so this left-to-right transition overrides the one that
        // call started.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
