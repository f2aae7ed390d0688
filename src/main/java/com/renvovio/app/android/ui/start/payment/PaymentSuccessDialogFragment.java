/*
 * Full-screen, non-cancelable dialog shown after a payment succeeds, offering to view the purchase
 * or buy more. The ids it needs travel in the fragment arguments and are read back in onCreate, so
 * they survive recreation. Every button logs an analytics action with the news stock and purchase
 * ids, sets RESULT_OK on the host activity and finishes it. The view button first starts
 * PurchasedDetailsActivity with the news stock and licence request ids; share and close share one
 * path.
 */
package com.renvovio.app.android.ui.start.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import javax.inject.Inject;

/**
 * The constructor with ids also puts them into the arguments, and the framework recreates the
 * fragment through the empty one; the lint check on the first is silenced here.
 */
@SuppressLint("ValidFragment")
public class PaymentSuccessDialogFragment extends BaseDialogFragment {

    /**
     * onCreate reloads these three ids from the arguments, so after recreation the arguments, not
     * the constructor, supply them.
     */
    private long newsStockId;
    private long purchaseId;
    private long licenseRequestId;

    /**
     * Set by PaymentSuccessDialogFragmentMembersInjector and passed to every analytics call here.
     */
    @Inject
    Pref pref;

    @Bind(R.id.upload_title_label)
    TextView mUploadTitleText;
    @Bind(R.id.upload_label)
    TextView mUploadLabelText;
    @Bind(R.id.view_button)
    Button mViewButtonText;
    @Bind(R.id.share_button)
    Button mShareButtonText;


    /**
     * The framework calls this empty constructor when it recreates the fragment; the ids then come
     * only from the saved arguments.
     */
    public PaymentSuccessDialogFragment() {
    }

    /**
     * Writing the ids into the arguments as well as the fields lets them outlive a recreation
     * through the empty constructor.
     */
    public PaymentSuccessDialogFragment(long newsStockId,long purchaseId, long licenseRequestId) {
        this.newsStockId = newsStockId;
        this.purchaseId = purchaseId;
        this.licenseRequestId = licenseRequestId;
        Bundle args = new Bundle();
        args.putLong("newsStockId", newsStockId);
        args.putLong("purchaseId", purchaseId);
        args.putLong("licenseRequestId", licenseRequestId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each id comes from the arguments, and a missing key reads as 0.
        newsStockId = getArguments().getLong("newsStockId");
        purchaseId = getArguments().getLong("purchaseId");
        licenseRequestId = getArguments().getLong("licenseRequestId");
        // The translucent, title-less full-screen theme makes the dialog cover the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setCancelable(false);
        AppUtils.getUserDetails(pref);
    }

    @Override
    public final Integer getLayoutId() {
        return R.layout.fragment_payment_sucess_dialog;
    }

    @OnClick({R.id.view_button, R.id.share_button, R.id.close_button})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_button:
                // The view button logs the action label Download, while buyMore logs BuyMore.
                AnalyticsEvents.logActionAfterPayment(pref,newsStockId,purchaseId, "Download");
                Intent intent = new Intent(getActivity(), PurchasedDetailsActivity.class);
                intent.putExtra("newsStockId",newsStockId);
                intent.putExtra("licenseRequestId",licenseRequestId);
                // The details activity starts before the host sets RESULT_OK and finishes, so the
                // caller sees success and the user moves to the details.
                getActivity().startActivity(intent);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            // Share and close both go to buyMore.
            case R.id.share_button:
                buyMore();
                break;
            case R.id.close_button:
                buyMore();
                break;
        }
    }

    /**
     * Logs BuyMore, then returns RESULT_OK to the caller and closes the host activity.
     */
    private void buyMore() {
        AnalyticsEvents.logActionAfterPayment(pref,newsStockId,purchaseId, "BuyMore");
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen is tracked once its view exists, under the payment success screen name.
        CommonUtils.trackScreen(Constants.SCREEN_NAME.PAYMENT_SUCCESS.toString());
    }
}
