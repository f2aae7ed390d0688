/*
 * Shows a report-abuse form for either a user or a media item and sends the chosen reason to the
 * server; a "userId" extra in the starting intent selects the user case. onViewCreated fills a
 * shared reasons list, and ReportReasonAdapter reads it back when a row is picked, storing the
 * choice in reportReason. The report button goes through onClick to submitReport, which enqueues
 * reportUser or reportNewsStock with UserReportCallback or NewsStockReportCallback. Those
 * callbacks read the package-private fields here for analytics and close the screen on success.
 * When login or email verification is still pending, onActivityResult retries submitReport once
 * the result comes back.
 */
package com.renvovio.app.android.ui.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.ReportAbuseAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ReportAbuseFragment extends BaseFragment {
    @Inject
    Pref pref2;
    @Inject
    RenvoVioService renvoVioService;
    @Bind(value = R.id.toolbar)
    Toolbar toolbar;
    @Bind(value = R.id.ivCancel)
    ImageView ivCancel;
    @Bind(value = R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(value = R.id.tvEmailId)
    TextView tvEmailId;
    @Bind(value = R.id.rvReasons)
    RecyclerView rvReasons;
    @Bind(value = R.id.report_button)
    Button reportButton;
    @Bind(value = R.id.tvReportTitle)
    TextView tvReportTitle;
    @Bind(value = R.id.tvReport)
    TextView tvReport;
    @Bind(value = R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.edtOtherReason)
    EditText edtOtherReason;
    @Bind(R.id.coordinateLayout)
    CoordinatorLayout coordinateLayout;
    /**
     * Text of the picked reason row; it stays null until ReportReasonAdapter.onReasonSelected sets
     * it.
     */
    String reportReason;
    private ReportAbuseAdapter adapter;
    /**
     * newsStockId, newsStockTitle and isNewsStock are read from the intent only in the media case,
     * and they go into that report and its analytics event.
     */
    String newsStockId;
    String newsStockTitle;
    private boolean isUserReport = false;
    /**
     * Set only when the intent has a "userId" extra; it is sent as the body's userId and logged by
     * UserReportCallback.
     */
    String userId;
    private UserDetails userDetails;
    boolean isNewsStock;

    /**
     * Backing list passed to the adapter; ReportReasonAdapter maps a picked row index i to
     * reasons.get(i), so the list must stay in step with the adapter's rows.
     */
    List<String> reasons;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_report_abuse;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // May be null, in which case the email line below stays unset; onActivityResult reloads
        // it.
        userDetails = AppUtils.getUserDetails(pref2);
        AppUtils.getUserStats(pref2);

        reasons = new ArrayList<>();

        AppCompatActivity activity = (AppCompatActivity) getActivity();

        toolbarTitle.setText(getString(R.string.report_abuse).toUpperCase());
        activity.setSupportActionBar(toolbar);
        // Zero insets let the toolbar's own views start at the very edge instead of after the
        // default start inset.
        toolbar.setContentInsetsAbsolute(0, 0);
        ivCancel.setOnClickListener(new CancelClickListener(this));


        // Posting puts the scroll on the view's message queue, so it runs after this setup instead
        // of during it.
        nestedScrollView.post(new ScrollToTopRunnable(this));
        // The adapter gets the list while it is still empty; the branch below fills it and hands
        // it over again through setReasons.
        this.adapter = new ReportReasonAdapter(this, reasons, getActivity());
        rvReasons.setHasFixedSize(true);
        rvReasons.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvReasons.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.gray_80)).build());

        rvReasons.setAdapter(adapter);

        // A "userId" extra means a user report; any other intent is treated as a media report,
        // with isNewsStock defaulting to false.
        if (getActivity().getIntent().hasExtra("userId")) {
            userId = getActivity().getIntent().getStringExtra("userId");
            isUserReport = true;

            reasons.add("is offensive, disrespectful");
            reasons.add("is spamming or trolling");
            reasons.add("posts inappropriate content (you may also Report Content)");
            reasons.add("infringes copyright or trademark");
            reasons.add("exposed private information or images of me or my child");
            // Both lists end with "other", and picking it makes getReportMessage read the
            // free-text field instead.
            reasons.add("other");
            adapter.setReasons(reasons);
            tvReport.setText(getResources().getString(R.string.this_user));
            tvReportTitle.setText(getResources().getString(R.string.text_title_user_report_abuse));

        } else {
            newsStockId = getActivity().getIntent().getStringExtra("newsStockId");
            newsStockTitle = getActivity().getIntent().getStringExtra("newsStockTitle");
            isNewsStock = getActivity().getIntent().getBooleanExtra("isNewsStock", false);
            isUserReport = false;
            reasons.add("is inappropriate (pornographic, defamatory, extremely graphic)");
            reasons.add("promotes violence, illegal activity, or self-harm");
            reasons.add("infringes copyright or trademark");
            reasons.add("violates privacy of me or someone I know");
            reasons.add("staged, manipulated or taken without prior consent");
            reasons.add("other");
            adapter.setReasons(reasons);
            tvReport.setText(getResources().getString(R.string.please_select_reason_to_report_abuse));
            tvReportTitle.setText(getResources().getString(R.string.text_title_report_abuse));
        }
        if (isUserReport) {
            CommonUtils.trackScreen(Constants.SCREEN_NAME.USER_REPORT_ABUSE.toString());
        } else {
            CommonUtils.trackScreen(Constants.SCREEN_NAME.MEDIA_REPORT_ABUSE.toString());
        }
        if (userDetails != null) {
            tvEmailId.setText(userDetails.getEmailAddress());
        }

    }

    @OnClick(R.id.report_button)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.report_button:

                // An empty message shows a snackbar only while the fragment is added and visible;
                // in every other case submitReport runs.
                if (TextUtils.isEmpty(getReportMessage()) && isAdded() && isVisible()) {
                    AppUtils.showSnackbar(coordinateLayout, getResources().getString(R.string.please_enter_reason));

                } else {
                    submitReport();
                }
                break;

            default:
                break;
        }
    }

    /**
     * The reason typed in edtOtherReason when "other" is picked, otherwise the picked reason.
     */
    private String getReportMessage() {
        // Example: "other" picked with "  spam  " typed gives "spam"; with nothing picked the
        // result is null, which onClick treats as empty.
        return "other".equals(reportReason) ? edtOtherReason.getText().toString().trim() : reportReason;
    }

    private void submitReport() {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else {

            // 50 is the request code used when login or email verification is needed first
            if (requireLogin(pref2, 50, Constants.SIGNUP_LOGIN_SCREEN.REPORT_ABUSE.toString())
                    && requireEmailVerified(50)) {


                // Reached only when requireLogin and requireEmailVerified both return true;
                // otherwise a later onActivityResult for code 50 with an OK or 22 result retries.
                if (isUserReport) {
                    if (!AppUtils.isInternetConnected(getActivity())) {
                        showToast(getResources().getString(R.string.no_internet));
                    } else {

                        HashMap<String, Object> requestBody = new HashMap<>();
                        requestBody.put("userId", userId);
                        requestBody.put("reportMessage", getReportMessage());
                        AppUtils.hideSoftKeyboard(getActivity());

                        // Each callback's hideProgress matches this showProgress, but only while
                        // the fragment is still added.
                        showProgress();
                        // The access token falls back to an empty string, and the reporter's own
                        // id comes from userDetails, which must be loaded by this point.
                        renvoVioService.reportUser(pref2.getValue("access_token", ""), userDetails.getUserId(), requestBody).enqueue(new UserReportCallback(this));

                    }
                } else {
                    if (!AppUtils.isInternetConnected(getActivity())) {
                        showToast(getResources().getString(R.string.no_internet));
                    } else {
                        HashMap<String, Object> requestBody = new HashMap<>();
                        requestBody.put("referenceId", newsStockId);
                        requestBody.put("reportMessage", getReportMessage());
                        // Unlike the user case, this body carries referenceId and the newsStock
                        // flag, and the call takes no user id argument.
                        requestBody.put("newsStock", isNewsStock);
                        AppUtils.hideSoftKeyboard(getActivity());

                        showProgress();
                        renvoVioService.reportNewsStock(pref2.getValue("access_token", ""), requestBody).enqueue(new NewsStockReportCallback(this));
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden for any result, including a cancelled one.
        AppUtils.hideSoftKeyboard(getActivity());
        // The e-mail verification screen answers 22 once the address is verified.
        if (resultCode == Activity.RESULT_OK || resultCode == 22) {
            // Reloaded because a login that finished in the meantime may have changed the stored
            // user that submitReport reads.
            userDetails = AppUtils.getUserDetails(pref2);
            AppUtils.getUserStats(pref2);

            switch (requestCode) {
                // Request code 50 is the only one handled; a success reruns the whole submit,
                // including the login and verification checks.
                case 50:
                    submitReport();
                    break;

                default:
                    break;

            }


        }

    }


}
