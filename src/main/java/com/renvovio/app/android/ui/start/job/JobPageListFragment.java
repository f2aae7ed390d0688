/*
 * Shows the job list screen: a toolbar with filter and back icons over three tabs and a pager
 * whose adapter gets the tasks list. Once the view exists it sets up the toolbar, pager and tabs,
 * then requests the user's tasks and the public jobs. Login and email verification are asked for
 * with codes 15 and 16, which onActivityResult uses to reload the lists or retry the filter, and
 * the adapter's confirm and cancel callbacks each reload one list.
 */
package com.renvovio.app.android.ui.start.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.ItemActionCallback;
import com.renvovio.app.android.ui.adapters.JobPagerAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JobPageListFragment extends BaseFragment implements ItemActionCallback {
    /**
     * Created empty in onViewCreated and passed to the pager adapter at construction, so both
     * refer to the same list object.
     */
    List<Task> tasks;
    @Inject
    RenvoVioService renvoVioService;

    @Inject
    Pref pref;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.pager_tab)
    TabLayout titleIndicator;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.ivFilter)
    ImageView ivFilter;
    @Bind(R.id.ivBack)
    ImageView ivBack;

    JobPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonUtils.trackScreen(getActivity(), "Job screen", AppUtils.getUserId(pref));
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_job_page_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tasks = new ArrayList<>();

        // A limit of three keeps the pages beside the visible one alive, so moving among the three
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        // Shown before the requests; in this class it is hidden again only when a load finds no
        // connection.
        showProgress();

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText(getString(R.string.title_activity_task_list).toUpperCase());
        activity.setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        ivFilter.setOnClickListener(new JobPageRetryClickListener(this));
        ivBack.setOnClickListener(new JobPageBackClickListener(this));
        pagerAdapter = new JobPagerAdapter(getChildFragmentManager(), tasks, this);
        mViewPager.setAdapter(pagerAdapter);

        titleIndicator.setupWithViewPager(mViewPager);
        // setupWithViewPager fills tabs from the adapter; these lines discard those and add three
        // tabs with fixed labels.
        titleIndicator.removeAllTabs();
        titleIndicator.addTab(titleIndicator.newTab().setText(R.string.news_auction_public));
        titleIndicator.addTab(titleIndicator.newTab().setText(R.string.news_auction_nearby));
        titleIndicator.addTab(titleIndicator.newTab().setText(R.string.news_auction_watchlist));

        loadUserTasks();
        loadPublicJobs();
    }

    /**
     * Requests the signed-in user's tasks with the stored token and user id; offline it shows a
     * toast and hides progress, and when no one is logged in it sends nothing.
     */
    private void loadUserTasks() {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            hideProgress();
        } else {
            boolean IS_LOGGED_IN = pref.getValue("is_logged_in", false);
            if (IS_LOGGED_IN) {
                IS_LOGGED_IN = pref.getValue("is_logged_in", false);
                if (IS_LOGGED_IN) {
                    String accesToken = pref.getValue("access_token", "");
                    long userId = AppUtils.getUserDetails(pref).getUserId();
                    renvoVioService.getAllTask(accesToken, userId).enqueue(new JobPageListCallback(this));
                }
            }
        }
    }

    /**
     * Requests the public jobs whether or not anyone is logged in: a signed-out user sends a null
     * token, a signed-in one the stored access token, and both replies go to
     * JobPageListRefreshCallback.
     */
    private void loadPublicJobs() {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            hideProgress();
        } else {
            boolean IS_LOGGED_IN = pref.getValue("is_logged_in", false);
            if (!IS_LOGGED_IN) {
                renvoVioService.getPublicJob(null).enqueue(new JobPageListRefreshCallback(this));
            } else {
                String getToken = pref.getValue("access_token", "");
                renvoVioService.getPublicJob(getToken).enqueue(new JobPageListRefreshCallback(this));
            }
        }
    }

    /**
     * Opens the filter screen only when requireLogin and requireEmailVerified both return true;
     * the && means verification is checked only after login passes. Codes 15 and 16 are the
     * request codes onActivityResult matches to reload the lists or call this method again.
     */
    final void openJobFilter() {
        if (requireLogin(pref, 15,
                Constants.SIGNUP_LOGIN_SCREEN.JOB_DETAIL.toString()) && requireEmailVerified(
                16)) {
            Intent intent = new Intent(getActivity(), JobFilterActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fade_in, 0);
        }
    }

    /**
     * ItemActionCallback given to the pager adapter: a confirm reloads the user's tasks, a cancel
     * reloads the public jobs.
     */
    @Override
    public void onConfirm() {
        loadUserTasks();
    }

    @Override
    public void onCancel() {
        loadPublicJobs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored. Code 15 follows a login and reloads both lists. Code 16
        // retries the filter once verification is done; verification answers with result 22.
        if (resultCode == Activity.RESULT_OK || resultCode == 22) {
            switch (requestCode) {
                case 15: {
                    loadUserTasks();
                    loadPublicJobs();
                }
                break;
                case 16: {
                    openJobFilter();
                }
                break;
            }
        }
    }
}
