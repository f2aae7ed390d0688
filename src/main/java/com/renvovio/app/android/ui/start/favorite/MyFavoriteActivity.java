/*
 * Hosts the favorites screen in a toolbar activity. It titles the toolbar, wires the back icon,
 * fills the menu with a search view and supplies a new MyFavoriteFragment as its content. Going
 * back plays a slide-to-the-right transition.
 */
package com.renvovio.app.android.ui.start.favorite;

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

public class MyFavoriteActivity extends ToolBarActivity {
    @Bind({R.id.ivBack})
    ImageView ivBack;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mToolBarTextView = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
        // The title comes from the favorites string and is shown in upper case.
        mToolBarTextView.setText(getString(R.string.favorites).toUpperCase());
        setSupportActionBar(this.toolbar);

        // The back icon hides the keyboard before the normal back handling runs.
        this.ivBack.setOnClickListener(new BackClickListener(this));

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_photos, menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setSearchableInfo(((SearchManager) getSystemService(Context.SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        return new MyFavoriteFragment();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed, so the slide animation replaces the default exit
        // animation.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }


}
