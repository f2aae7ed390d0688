/*
 * Hosts MyCartFragment under a toolbar titled with the upper-cased cart string and adds a search
 * item to the options menu. The back image and the system back key both go through onBackPressed,
 * which plays a left-to-right slide after the screen closes.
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

public class MyCartActivity extends ToolBarActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(getString(R.string.cart).toUpperCase());
        setSupportActionBar(toolbar);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_my_photos, menu);

        // The menu's search view gets this activity's searchable configuration from the search
        // service, so submitted queries follow what is declared for this component.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        return new MyCartFragment();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super.onBackPressed so it applies to the close that the call
        // starts.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
