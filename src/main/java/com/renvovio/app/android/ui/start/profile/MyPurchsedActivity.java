/*
 * Hosts MyPurchasedFragment under a toolbar titled with the upper-cased my-purchase string, with a
 * back button and a refund icon in the next slot. createFragment builds the fragment and keeps a
 * reference to it. onCreate sets up the toolbar and attaches the two click listeners, and
 * onCreateOptionsMenu adds a search action tied to this activity's searchable configuration.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class MyPurchsedActivity extends ToolBarActivity{

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.ivNext)
    ImageView ivNext;

    MyPurchasedFragment fragment;

    @Override
    public final Fragment createFragment() {
        // Each call builds a new fragment and overwrites the stored reference.
        fragment = new MyPurchasedFragment();
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView)toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.my_purchase).toUpperCase());
        ivNext.setVisibility(View.VISIBLE);
        ivNext.setImageResource(R.drawable.icn_refund);
        setSupportActionBar(toolbar);
        ivBack.setOnClickListener(new MyPurchasedBackClickListener(this));
        ivNext.setOnClickListener(new MyPurchasedActionClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_photos, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Requires the menu to contain an action_search item whose action view is a SearchView;
        // otherwise the lookup or the cast fails.
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a left-to-right slide once the back handling
        // has run.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
