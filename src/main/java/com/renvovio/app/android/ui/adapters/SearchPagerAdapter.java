/*
 * Pages over a caller-built list of SearchListFragment pages, one per NewsStockCategory, each
 * titled from the category at the same index. searchFragments sends one query to every page at
 * once, or shows a no-internet toast instead when there is no connection.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.Toast;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.ui.start.search.SearchListFragment;
import com.renvovio.app.android.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class SearchPagerAdapter extends FragmentStatePagerAdapter {
    private List<SearchListFragment> fragments = new ArrayList<>();
    private List<NewsStockCategory> categories = new ArrayList<>();
    private Context context;

    /**
     * The given lists replace the empty defaults and are used directly, so categories must hold an
     * entry for every fragment index.
     */
    public SearchPagerAdapter(FragmentManager fm, List<SearchListFragment> fragments, List<NewsStockCategory> categories, Context context) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.categories = categories;
    }

    public void searchFragments(String query) {
        if (!AppUtils.isInternetConnected(context))
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
        else
            for (int i = 0; i < fragments.size(); i++)
                if (fragments.get(i) != null)
                    fragments.get(i).search(query);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        // The title for page i is the name of category i.
        return categories.get(position).getCategoryName();
    }
}
