/*
 * Lets the user ask for a refund on one licence request by picking a reason type and typing a
 * reason. onViewCreated sets up the toolbar and the reason list, and fills in three fixed reasons
 * when the hosting activity's intent carries a licenceRequestId extra. onClick checks that both
 * reasonType and the typed reason are non-empty and that the device is online. It then sends both
 * to the service with the stored access token and hands the reply to a callback built with this
 * fragment.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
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
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.RefundReasonTypeAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RefundRequestFragment extends BaseFragment {
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.ivCancel)
    ImageView ivCancel;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rvRequstTypes)
    RecyclerView rvRequstTypes;
    @Bind(R.id.btnRefundRequest)
    Button btnRefundRequest;
    @Bind(R.id.tvRefundRequesTitle)
    TextView tvRefundRequesTitle;
    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.edtReason)
    EditText edtReason;
    @Inject
    Pref pref;
    private RefundReasonTypeAdapter reasonAdapter;
    /**
     * onClick refuses to submit while this is null or empty.
     */
    String reasonType;
    private String reason = "";
    List<String> reasons;
    /**
     * Stays 0 unless the launching intent has a licenceRequestId extra, and is passed to the
     * service as its own argument.
     */
    private long licenceRequestId = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.getUserDetails(pref);
        reasons = new ArrayList<>();
        // Requires the host to be an AppCompatActivity; any other host throws ClassCastException
        // here.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        toolbarTitle.setText(getString(R.string.refund_request).toUpperCase());
        activity.setSupportActionBar(toolbar);
        // Removes the toolbar's default content insets so its custom children can reach the edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        ivCancel.setOnClickListener(new RefundRequestBackClickListener(this));
        CommonUtils.trackScreen(Constants.SCREEN_NAME.REFUND_REQUEST.toString());
        // post queues the runnable until the scroll view is attached and this setup has finished.
        nestedScrollView.post(new RefundRequestScrollToTopRunnable(this));
        // The adapter gets the same list object that is filled below, and setItems is still called
        // after filling.
        reasonAdapter = new RefundReasonSelectionAdapter(this, reasons, getActivity());
        rvRequstTypes.setHasFixedSize(true);
        rvRequstTypes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        final com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder dividerSize = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity());
        rvRequstTypes.addItemDecoration(dividerSize.color(getResources().getColor(R.color.gray_80)).build());
        rvRequstTypes.setAdapter(reasonAdapter);
        // Without the extra, the list stays empty and licenceRequestId stays 0.
        if (getActivity().getIntent().hasExtra("licenceRequestId")) {
            licenceRequestId = getActivity().getIntent().getLongExtra("licenceRequestId", 0);
            reasons.add("Content was purchased by someone without my permission.");
            reasons.add("Content was purchased accidentally.");
            reasons.add("Content was purchased but I wish to cancel transaction.");
            reasonAdapter.setItems(reasons);
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_refund_request;
    }

    @OnClick({
            R.id.btnRefundRequest,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRefundRequest:
                // Ignores clicks once the fragment is detached or hidden, since getString and the
                // views below need it attached.
                if (!isAdded() || !isVisible()) {
                    break;
                }
                hideKeyboard();
                reason = edtReason.getText().toString().trim();
                // The reason type is checked first, so when both are missing only the select-type
                // snackbar shows.
                if (TextUtils.isEmpty(reasonType)) {
                    Snackbar.make(v, getString(R.string.please_select_reason_type), Snackbar.LENGTH_SHORT).show();
                    break;
                } else if (TextUtils.isEmpty(reason)) {
                    Snackbar.make(v, getString(R.string.please_enter_reason), Snackbar.LENGTH_SHORT).show();
                    break;
                }
                // When offline, only a toast is shown and no progress indicator is started.
                if (!AppUtils.isInternetConnected((Context) getActivity())) {
                    showToast(getResources().getString(R.string.no_internet));
                } else {
                    showProgress();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("refundReasonType", reasonType);
                    params.put("refundReason", reason);
                    // The body holds two entries, refundReasonType with the selected type and
                    // refundReason with the trimmed text; the token comes from preferences with an
                    // empty default.
                    renvoVioService.requestForRefund(pref.getValue("access_token", ""), licenceRequestId, params)
                            .enqueue(new RefundRequestSubmitCallback(this));
                }
                break;
        }
    }
}
