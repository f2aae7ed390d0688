/*
 * Shows one donatee and submits a donation for it. onViewCreated reads the Donor from the host
 * intent extra "data" and a wallet snapshot from prefs. It then fills the host toolbar title, the
 * spoiler description, the amount label with the wallet figure, and the logo. A tap on the donate
 * button or the bottom bar validates the typed amount against that wallet snapshot and checks
 * connectivity. It then posts the reason, amount and donatee id with the stored access token, and
 * DonateeDetailCallback handles the reply. shareDonation and trackDonation are static helpers that
 * read this fragment's donor, inputs and userStats.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Donor;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;
import com.renvovio.app.android.utils.MediaFileUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.view.SpoilerTextView;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * <p>
 * A fragment that shows the details of a donatee and lets the user donate to it.
 */
public class DonateeDetailFragment extends BaseFragment {

    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;
    @Bind(R.id.btnDonate)
    Button btnDonate;
    @Bind(R.id.flBottom)
    LinearLayout flBottom;
    /**
     * Filled in onViewCreated from the intent extra "data"; the title, description, image, id and
     * share text all read it afterwards, so it must be non-null by then.
     */
    Donor donor;
    @Bind(R.id.tvDescription)
    SpoilerTextView tvDescription;

    @Bind(R.id.rdGroup)
    RadioGroup rdGroup;

    @Bind(R.id.rdbtn5)
    RadioButton rdbtn5;
    @Bind(R.id.rdbtn10)
    RadioButton rdbtn10;
    @Bind(R.id.rdbtn25)
    RadioButton rdbtn25;
    @Bind(R.id.rdbtn50)
    RadioButton rdbtn50;
    @Bind(R.id.rdbtn100)
    RadioButton rdbtn100;
    @Bind(R.id.edtAmount)
    EditText edtAmount;
    @Bind(R.id.edtReason)
    EditText edtReason;
    @Bind(R.id.ivLogo)
    ImageView ivLogo;
    @Bind(R.id.tvAmountTitle)
    TextView tvAmountTitle;
    /**
     * Read once in onViewCreated. The wallet label, the balance check in onClick and trackDonation
     * all use this same object.
     */
    UserStatsWSResponse userStats;

    /**
     * Opens the system share sheet with a message about the donation.
     */
    static void shareDonation(DonateeDetailFragment fragment) {
        // These are the raw string values of Intent.ACTION_SEND and Intent.EXTRA_TEXT. The
        // text/plain type lets any app that shares plain text offer itself.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                "I just supported " + fragment.donor.getDonateeTitle() + " via Paperlane. #donate");
        intent.setType("text/plain");
        fragment.startActivity(intent);
    }

    static void trackDonation(DonateeDetailFragment fragment, boolean succeeded) {
        // The amount and reason are read from the inputs and trimmed at call time, so they log
        // whatever the fields hold when this runs.
        AnalyticsEvents.logDonation(fragment.pref, fragment.donor.getDonateeTitle(),
                fragment.edtAmount.getText().toString().trim(), fragment.edtReason.getText().toString().trim(),
                fragment.userStats.getMyWalletAmount(), succeeded);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_donatee_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded before the donor because the wallet label below needs it.
        userStats = AppUtils.getUserStats(pref);
        // With no intent, donor keeps its current value, which is null on first creation.
        if (getActivity().getIntent() != null)
            donor = (Donor) getActivity().getIntent().getParcelableExtra("data");
        // Assumes the host is DonateeDetailActivity; any other host makes this cast throw
        // ClassCastException.
        DonateeDetailActivity activity = (DonateeDetailActivity) getActivity();
        String donateeTitle = donor.getDonateeTitle();

        activity.toolbarTitle.setText(donateeTitle);
        tvDescription.setupSpoiler();
        tvDescription.setSpoilerColor(getResources().getColor(R.color.colorPrimary));
        tvDescription.setText(donor.getDonateeDescription());
        // The wallet figure is appended with Java's default string conversion, after two spaces
        // and a "(Wallet: $" prefix.
        tvAmountTitle.setText(getString(R.string.enter_donation_amount) + "  (Wallet: $" + userStats.getMyWalletAmount() + ")");
        // Turning off long-click suppresses the long-press text menu on the amount field.
        edtAmount.setLongClickable(false);


        MediaFileUtils.loadImage(ivLogo.getContext(), donor.getDonateeImageUrl(), ivLogo);
        // Radio group changes go to DonateeAmountCheckedListener, which receives this fragment.
        rdGroup.setOnCheckedChangeListener(new DonateeAmountCheckedListener(this));
        CommonUtils.trackScreen(SCREEN_NAME.DONATEE_DETAIL.toString());
    }


    @OnClick({R.id.btnDonate, R.id.flBottom})
    void onClick(View v) {

        switch (v.getId()) {
            case R.id.flBottom:
            case R.id.btnDonate:
                AppUtils.hideSoftKeyboard(getActivity());
                // Empty or unparseable text shows the enter-amount toast. For example, "" and
                // "abc" both land here, because parseAmount turns "abc" into NaN.
                if (TextUtils.isEmpty(edtAmount.getText().toString().trim()) || Double.isNaN(parseAmount(edtAmount.getText().toString().trim()))) {
                    showToast(getString(R.string.plaese_enter_amount));
                } else if (userStats.getMyWalletAmount() > 0 && userStats.getMyWalletAmount() >= parseAmount(edtAmount.getText().toString().trim())) {
                    // Connectivity is checked only after validation and before showProgress, so an
                    // offline tap has no progress to undo.
                    if (!AppUtils.isInternetConnected(getActivity())) {
                        showToast(getResources().getString(R.string.no_internet));
                        return;
                    }
                    AppUtils.hideSoftKeyboard(getActivity());
                    showProgress();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("donationReason", edtReason.getText().toString().trim());
                    // The trimmed text is sent, not the parsed double, so "10.50" goes to the
                    // server as "10.50".
                    map.put("donationAmount", edtAmount.getText().toString().trim());
                    map.put("donateeId", donor.getDonateeId());

                    // When no token is stored, the pref default is sent. The reply goes to
                    // DonateeDetailCallback, which receives this fragment.
                    renvoVioService.donateAmount(pref.getValue("access_token", ""), map).enqueue(new DonateeDetailCallback(this));
                } else {
                    showToast(getString(R.string.not_enought_amount_to_donate));
                }
                break;
        }

    }


    /**
     * Maps any NumberFormatException to NaN so callers test one value for failure. For example,
     * "12.5" gives 12.5, "1e2" gives 100.0 and "abc" gives NaN.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground.
        AppUtils.hideSoftKeyboard(getActivity());
    }
}
