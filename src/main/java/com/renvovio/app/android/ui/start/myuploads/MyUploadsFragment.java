/*
 * Builds the my-uploads screen as swipeable pages with a tab strip. The pages come from
 * MyUploadsPagerAdapter, filled through the child fragment manager. The tabs are linked to the
 * pager, then their titles are replaced with two fixed labels.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.adapters.MyUploadsPagerAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;

public class MyUploadsFragment extends BaseFragment {

    private MyUploadsPagerAdapter pagerAdapter;

    @Bind(R.id.view_pager)
    ViewPager mPhotosViewPager;
    @Bind(R.id.pager_tab)
    TabLayout mTabLayout;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_my_photos;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerAdapter = new MyUploadsPagerAdapter(getChildFragmentManager());
        mPhotosViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mPhotosViewPager);
        // setupWithViewPager creates tabs from the adapter's page titles. Removing them and adding
        // two tabs gives fixed labels in this order, which should line up with the adapter's page
        // order.
        mTabLayout.removeAllTabs();

        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.market_place));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.title_activity_task_list));

    }

}
