/*
 * Runs the wallet screen: a balance, a list of earning transactions and a withdraw action.
 * onViewCreated reads cached user details and stats from preferences, marks an incoming
 * notification read, shows an amount passed in the intent, and wires refresh and the list.
 * onResume re-reads the cache, enqueues the statistics request and then calls loadEarnings for the
 * transaction history. Both callbacks receive this fragment. stats feeds the withdraw button,
 * userDetails supplies the id for the history request, and transactions is the list handed to the
 * adapter.
 */
package com.renvovio.app.android.ui.start.profile;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.TransactionHistory;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.EarningAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class EarningFragment extends BaseFragment {
    @Bind(R.id.earning_recycler_view)
    RecyclerView mEarningRecyclerView;
    @Bind(R.id.total_earning_text_view)
    TextView mTotalEarningTextView;
    @Bind(R.id.empty_textview)
    TextView mEmptyEarningTextView;
    @Bind(R.id.process_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.txtDuration)
    TextView txtDuration;
    @Bind(R.id.txtHistory)
    TextView txtHistory;

    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;

    /**
     * Starts empty and is handed to EarningAdapter in setupRecyclerView.
     */
    List<TransactionHistory> transactions = new ArrayList<>();
    EarningAdapter adapter;
    /**
     * onClick reads the wallet amount from this object, so it must be non-null by the time
     * withdraw is tapped.
     */
    UserStatsWSResponse stats;
    private UserDetails userDetails;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both reads come from preferences only, with no network, and onResume repeats them to
        // pick up newer values.
        userDetails = AppUtils.getUserDetails(pref);
        stats = AppUtils.getUserStats(pref);
        CommonUtils.trackScreen(SCREEN_NAME.WALLET.toString());
        // Only the notification lookup is guarded, so a failure there is printed and the rest of
        // setup still runs.
        try {
            if (getActivity().getIntent().hasExtra("id")) {

                // If the extra holds another type, getLongExtra yields the default 0, which is
                // still passed to markNotificationRead.
                long id = getActivity().getIntent().getLongExtra("id", 0);
                markNotificationRead(id);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, an amount of 12.5 builds "$ 12.5". The span covers index 0 to 1, so only
        // the dollar sign is drawn at 70% size, and the field's background is then made
        // transparent.
        if (getActivity().getIntent().hasExtra("mEarningAmount")) {
            Double doubleAmount = getActivity().getIntent().getDoubleExtra("mEarningAmount", 0.00);
            Spannable word = new SpannableString("$ " + doubleAmount);
            word.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTotalEarningTextView.setText(word);
            mTotalEarningTextView.setBackground(ContextCompat.getDrawable(getActivity(), R.color.tw__transparent));
        }
        // The host activity must contain a LinearLayout with id parent_layout, or this cast or
        // call fails. onResume reapplies the same background.
        LinearLayout layout = (LinearLayout) getActivity().findViewById(R.id.parent_layout);
        layout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.toolbar_backgorund));

        mSwipeLayout.setOnRefreshListener(new EarningFragmentRefreshListener(this));
        setupRecyclerView();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_earning;
    }


    /**
     * Only the withdraw button is bound to this method, so the switch has a single case.
     */
    @OnClick(R.id.withdraw_button)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdraw_button:
                // The withdrawal screen gets the wallet balance of the latest stored stats, which
                // onResume and the stats callback refresh.
                pushFragment(WithdrawalFragment
                        .newInstance(stats.getMyWalletAmount()));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title view belongs to the host activity, so it is looked up there and reset on every
        // resume.
        TextView title = (TextView) getActivity().findViewById(R.id.toolbar_title);
        userDetails = AppUtils.getUserDetails(pref);
        userDetails = AppUtils.getUserDetails(pref);
        stats = AppUtils.getUserStats(pref);
        title.setText(getString(R.string.wallet).toUpperCase());

        final LinearLayout layout = (LinearLayout) getActivity().findViewById(R.id.parent_layout);
        layout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.toolbar_backgorund));

        // Shown before the checks, and only the offline branch hides it in this method.
        mProgressBar.setVisibility(View.VISIBLE);


        if (AppUtils.isInternetConnected(getActivity())) {
            // When logged out, an error toast is shown, but control still reaches loadEarnings
            // below.
            if (pref.getValue("is_logged_in", false)) {

                String token = pref.getValue("access_token", "");
                long userId = userDetails.getUserId();
                // The stats request goes out when either value is present. An empty token with
                // user id 7 still sends it, and only an empty token with id 0 skips it.
                if (!token.isEmpty() || userId != 0) {

                    renvoVioService.getUserStatisctics(token)
                            .enqueue(new EarningStatsCallback(this));


                }
            } else {
                showToast(getResources().getString(R.string.error_message));
            }


        } else {
            showToast(getResources().getString(R.string.no_internet));

            // Without a connection no request runs, so the progress bar stays hidden.
            mProgressBar.setVisibility(View.GONE);
            return;
        }

        // loadEarnings is enqueued right after the stats request, so the two run concurrently and
        // may finish in either order.
        mProgressBar.setVisibility(View.VISIBLE);
        loadEarnings();

    }

    public final void stopRefreshing() {
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * Checks connectivity itself rather than relying on the caller. It needs userDetails loaded,
     * because the user id goes in the request along with the token.
     */
    final void loadEarnings() {
        if (AppUtils.isInternetConnected(getActivity())) {
            String token = pref.getValue("access_token", "");
            renvoVioService
                    .getAllEarnings(token, userDetails.getUserId())
                    .enqueue(new EarningHistoryCallback(this));

        } else {
            showToast(getResources().getString(R.string.no_internet));

        }
    }

    /**
     * Called from onViewCreated. Each call adds another divider, because item decorations
     * accumulate on the RecyclerView.
     */
    final void setupRecyclerView() {

        adapter = new EarningAdapter(transactions, getContext());
        mEarningRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .build());
        mEarningRecyclerView.setHasFixedSize(true);
        mEarningRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mEarningRecyclerView.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(1f)));
        mEarningRecyclerView.setAdapter(adapter);
    }
}
