/*
 * Lists donatees in a RecyclerView and opens the detail screen for a tapped entry. onViewCreated
 * shows progress, wires swipe-to-refresh, and builds the adapter over the donors list. It also
 * adds a divider, a vertical layout and a slide-in animator, then calls loadDonatees. loadDonatees
 * requests data only for a logged-in user with a connection; DonateesListFragmentCallback handles
 * the reply. openDonateeDetail puts the chosen Donor under "data", the key DonateeDetailFragment
 * reads back.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Donor;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.DonateesAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * <p>
 * A fragment is used to show list of donatee.
 */
public class DonateesListFragment extends BaseFragment {

    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;
    @Bind(R.id.rvDonatees)
    RecyclerView rvDonatees;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    DonateesAdapter adapter;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Starts empty. openDonateeDetail indexes into this list by position, and the same list
     * instance is passed to the adapter.
     */
    List<Donor> donors = new ArrayList<>();

    static void openDonateeDetail(DonateesListFragment fragment, int position) {
        // The position must be within the list, or get throws IndexOutOfBoundsException.
        Donor donor = fragment.donors.get(position);
        Intent intent = new Intent(fragment.getActivity(), DonateeDetailActivity.class);
        intent.putExtra("data", donor);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_donatees_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress appears before any request. Within this class, only the offline branch of
        // loadDonatees hides it again.
        showProgress();
        mSwipeLayout.setOnRefreshListener(new DonateesListFragmentRefreshListener(this));
        adapter = new DonateesListAdapter(this,donors,getActivity());
        rvDonatees.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).build());
        rvDonatees.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvDonatees.setLayoutManager(layoutManager);
        // A tension of 0.5 makes items overshoot only slightly past their place as they slide in.
        SlideInUpAnimator mAnimator = new SlideInUpAnimator(new OvershootInterpolator(.5f));
        rvDonatees.setItemAnimator(mAnimator);
        rvDonatees.setAdapter(adapter);
        CommonUtils.trackScreen(SCREEN_NAME.DONATEE_LIST.toString());
        // Called last, so the adapter and layout manager are attached before any data arrives.
        loadDonatees();
    }

    final void loadDonatees() {
        // The flag defaults to false, so with no stored login nothing is requested.
        if (pref.getValue("is_logged_in", false)) {
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                hideProgress();
                return;
            }
            renvoVioService.getDonateesData(pref.getValue("access_token", "")).enqueue(new DonateesListFragmentCallback(this));
        }
    }
    /**
     * Not called in this class; it is exposed so code that finishes a refresh can stop the
     * spinner.
     */
    public final void stopRefreshing(){
        mSwipeLayout.setRefreshing(false);
    }
}
