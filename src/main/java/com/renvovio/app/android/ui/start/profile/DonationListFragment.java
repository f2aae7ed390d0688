/*
 * Shows the logged-in user's donations in a vertical list inside a pull-to-refresh layout. When
 * the view is created, it shows progress, wires the refresh listener and adapter, logs the screen
 * and then calls loadDonations. loadDonations enqueues the donations request with the stored
 * access token and gives the response to DonationListFragmentCallback. The refresh listener and
 * the callback both receive this fragment, and stopRefreshing ends the swipe spinner.
 */
package com.renvovio.app.android.ui.start.profile;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Donation;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.DonationsAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * This Fragment shows all contributes made
 */
public class DonationListFragment extends BaseFragment {
    @Bind(R.id.rvDonations)
    RecyclerView rvDonations;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;

    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;

    DonationsAdapter adapter;
    /**
     * Starts empty, and this same instance is handed to the adapter in onViewCreated.
     */
    List<Donation> donations = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Progress is shown before any request is made, and the offline branch of loadDonations
        // hides it again.
        showProgress();
        mSwipeLayout.setOnRefreshListener(new DonationListFragmentRefreshListener(this));
        adapter = new DonationListAdapter(this,donations,getActivity());

        rvDonations.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .build());
        rvDonations.setHasFixedSize(true);
        rvDonations.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The overshoot tension of 1 makes inserted rows slide up slightly past their place before
        // settling.
        rvDonations.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(1f)));
        rvDonations.setAdapter(adapter);

        CommonUtils.trackScreen(SCREEN_NAME.DONATION_LIST.toString());
        loadDonations();

    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_donation_list;
    }

    final void loadDonations() {

        // The stored login flag defaults to false, so a user without it gets no request at all.
        if (pref.getValue("is_logged_in", false)) {

                if (AppUtils.isInternetConnected(getActivity())) {
                    // The token defaults to an empty string if none is stored, and the callback is
                    // given this fragment so it can apply the result.
                    renvoVioService
                            .getDonationsData(pref.getValue("access_token", ""))
                            .enqueue(new DonationListFragmentCallback(this));

                } else {
                    showToast(getResources().getString(R.string.no_internet));
                    hideProgress();

                }
        }
    }

    /**
     * This only touches the bound layout, so it must run while the view is bound.
     */
    public final void stopRefreshing() {
        mSwipeLayout.setRefreshing(false);
    }
}
