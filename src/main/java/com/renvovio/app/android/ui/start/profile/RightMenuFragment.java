/*
 * Drives the right-side account menu. It shows upload, wallet, purchase and notification counters,
 * requests fresh user statistics when the view is created, when the fragment resumes and when a
 * child activity returns RESULT_OK, and routes menu taps to other screens. Most taps pass through
 * requireLogin first, and the logged-in state is read from the "is_logged_in" preference on each
 * check. Logging out takes two steps: the tap stores the access token in accessToken and opens a
 * confirmation dialog, and logout() sends that stored token to the service. Network results arrive
 * asynchronously in callback objects that are given this fragment.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.RenvoVioApp;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteActivity;
import com.renvovio.app.android.ui.start.feedback.FeedBackActivity;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */

public class RightMenuFragment extends BaseFragment {

    private static final String TAG = RightMenuFragment.class.getSimpleName();
    /**
     * Boxed Double, so it is null until something assigns it; the wallet tap forwards it as is in
     * the "mEarningAmount" extra.
     */
    Double walletAmount;
    /**
     * Read from preferences when the logout item is tapped, and used by logout() as the session
     * token for the request.
     */
    String accessToken;
    /**
     * Reloaded from preferences in onViewCreated and in loadUserStatistics, so it reflects the
     * stored user at each refresh.
     */
    UserDetails userDetails;
    /**
     * Must be injected before onViewCreated runs, because that method reads the login flag from it
     * straight away.
     */
    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;

    /**
     * Each bound id here is also listed in the binder, which assigns these fields; the
     * log_out_from_app view serves as the logout item and is relabelled for login when signed out.
     */
    @Bind(R.id.settings_text_view)
    TextView mSettingsTextView;
    @Bind(R.id.llPurchased)
    View mPurchaseView;
    @Bind(R.id.log_out_from_app)
    TextView mSwitchToAgencyProfileTextView;
    @Bind(R.id.tvWalletCount)
    TextView tvWalletCount;
    @Bind(R.id.tvPurchasedCount)
    TextView tvPurchasedCount;
    @Bind(R.id.tvUploadCount)
    TextView tvUploadCount;
    @Bind(R.id.tvNotificationCount)
    TextView tvNotificationCount;
    @Bind(R.id.llUpload)
    LinearLayout llUpload;
    @Bind(R.id.llWallet)
    LinearLayout llWallet;
    @Bind(R.id.llNotification)
    LinearLayout llNotification;
    @Bind(R.id.tvActivityText)
    TextView tvActivityText;
    @Bind(R.id.tvFavorite)
    TextView tvFavorite;
    @Bind(R.id.tvCart)
    TextView tvCart;
    @Bind(R.id.tvQAFeedBack)
    TextView tvQAFeedBack;
    @Bind(R.id.tvProfile)
    TextView tvProfile;

    public RightMenuFragment() {
        // Required empty public constructor
    }

    // Shows progress and sends the logout request for the current session.
    void logout() {
        // Progress is shown before the login check, and only the offline branch hides it again
        // inside this method.
        showProgress();
        // Without the logged-in flag no request is made at all.
        if (pref.getValue("is_logged_in", false)) {
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                hideProgress();
            } else {
                // The WLAN MAC address from AppUtils serves as the device identifier in the logout
                // request.
                String deviceId = AppUtils.getWlanMacAddress();
                // Sends the messaging token, device id, the token captured when the logout item
                // was tapped, and the platform string "android"; the call is queued and this
                // method returns at once.
                renvoVioService.logoutResponse(FirebaseInstanceId.getInstance().getToken(), deviceId, accessToken, "android")
                        .enqueue(new RightMenuLogoutCallback(this));
            }
        }
    }

    void trackLogout(UserDetails details, boolean status) {
        // details is used before the try block, so a null argument throws here rather than being
        // caught below.
        AnalyticsEvents.logLogout(details.getUserId(), details.getUserName(), status);
        long userId = details.getUserId();
        String userName = details.getUserName();
        HashMap<String, Object> map = new HashMap<>();
        // A failure while building or pushing the event map is printed and not propagated; the
        // AnalyticsEvents call above is outside this guard.
        try {
            map.put("Device", "Android");
            map.put("Name", userName);
            // The long userId is boxed to a Long in the map.
            map.put("Identity", userId);
            map.put("Status", status);
            RenvoVioApp.getInstance().cleverTap.event.push("Logout User", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void storeDeviceLocation(String latitude, String longitude) {
        // String.valueOf on a null String yields the text "null", so a missing latitude is stored
        // as that four-letter string, not skipped.
        pref.setValue("DeviceLatitude", String.valueOf(latitude));
        pref.setValue("DeviceLongitude", String.valueOf(longitude));
        // Saving a location also marks the first app open as done and switches the add-info hint
        // on.
        pref.setValue("first_app_open", false);
        pref.setHintValue("showAddInfoHint", true);
    }


    @Override
    public final Integer getLayoutResId() {
        // Declared final, so subclasses cannot change the layout this fragment supplies.
        return R.layout.fragment_right_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound views are used only after the superclass call above.
        userDetails = AppUtils.getUserDetails(pref);
        AppUtils.getUserStats(pref);
        // Signed out, the logout item becomes a login/sign-up label and all four counters are
        // hidden.
        if (!pref.getValue("is_logged_in", false)) {
            mSwitchToAgencyProfileTextView.setText(getString(R.string.login_sign_up_label));
            tvUploadCount.setVisibility(View.GONE);
            tvWalletCount.setVisibility(View.GONE);
            tvPurchasedCount.setVisibility(View.GONE);
            tvNotificationCount.setVisibility(View.GONE);
        }
        loadUserStatistics();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The statistics are requested again each time the fragment returns to the foreground.
        loadUserStatistics();
        if(pref.getValue("is_logged_in", false)) {
            AppUtils.sendDeviceLocation(getActivity(), renvoVioService, pref);
        }
        // Re-enables the items that some taps disable before opening another screen, so the menu
        // works again on return.
        setMenuEnabled(true);
    }

    private void loadUserStatistics() {
        // Nothing is requested unless the stored login flag is true.
        if (pref.getValue("is_logged_in", false)) {
            String userAccesToken = pref.getValue("access_token", "");
            userDetails = AppUtils.getUserDetails(pref);
            AppUtils.getUserStats(pref);
            // Stays 0 if userDetails is null, because the NullPointerException is caught and only
            // printed.
            long userId = 0;
            try {
                userId = userDetails.getUserId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Either a non-empty token or a non-zero id is enough; with token "" and userId 42 the
            // request is still sent, carrying an empty token.
            if (!userAccesToken.isEmpty() || userId != 0) {
                // Offline, only a toast is shown and the counters keep their previous values.
                if (!AppUtils.isInternetConnected(getActivity()))
                    showToast(getResources().getString(R.string.no_internet));
                else {
                    renvoVioService.getUserStatisctics(userAccesToken).enqueue(new RightMenuStatsCallback(this));
                }
            }
        }
    }

    /**
     * The binder attaches a listener to each of these ids. Each case proceeds only when
     * requireLogin returns true, passing code 5 and the menu-screen source, except settings,
     * feedback and help, which need no login.
     */
    @OnClick({R.id.llInviteFriend, R.id.ivFavorite, R.id.llPurchased, R.id.llNotification,
            R.id.tvNotificationCount, R.id.llUpload, R.id.llWallet, R.id.tvCart, R.id.tvFavorite,
            R.id.ivCart, R.id.tvQAFeedBack, R.id.log_out_from_app, R.id.settings_text_view,
            R.id.tvActivityText, R.id.tvProfile, R.id.tvHelpAndSupport})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_out_from_app:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.LOGOUT.toString());
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    // The token is taken at tap time, and the dialog opens only when one is
                    // stored.
                    accessToken = pref.getValue("access_token", "");
                    if (!accessToken.isEmpty())
                        showLogoutDialog();
                }
                break;
            case R.id.llUpload:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.UPLOADS.toString());
                // Disabled before the login check, so it stays disabled even when login is
                // refused, until onResume re-enables it.
                setMenuEnabled(false);
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    startActivityByName(MyUploadsActivity.class.getName());
                }
                break;
            case R.id.llInviteFriend:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.INVITEAFRIEND.toString());
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    startActivityByName(InviteFriendActivity.class.getName());
                }
                break;
            case R.id.llWallet:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.WALLET.toString());
                setMenuEnabled(false);
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    Intent intent = new Intent(getActivity(), EarningActivity.class);
                    // Opens the earnings screen with an explicit intent so the wallet amount can
                    // travel as an extra; the slide animation matches startActivityByName.
                    intent.putExtra("mEarningAmount", walletAmount);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
                break;
            case R.id.llPurchased:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.PURCHASES.toString());
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    startActivityByName(MyPurchsedActivity.class.getName());
                }
                break;
            case R.id.settings_text_view:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.SETTING.toString());
                startActivityByName(SettingsActivity.class.getName());
                break;
            case R.id.llNotification:
            // The notification row and its count badge fall through to the same screen.
            case R.id.tvNotificationCount:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.NOTIFICATION.toString());
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    startActivityByName(NotificationListActivity.class.getName());
                }
                break;
            case R.id.tvActivityText:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.ACTIVITY.toString());
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    // Unlike the upload and wallet cases, the activity item is disabled only once
                    // login has passed.
                    setMenuEnabled(false);
                    startActivityByName(MyActivities.class.getName());
                }
                break;
            case R.id.tvProfile:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.PROFILE.toString());
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    startActivityByName(EditProfileActivity.class.getName());
                }
                break;

            // The cart and favorite cases log no menu analytics, unlike the other items.
            case R.id.ivCart:
            case R.id.tvCart:
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    startActivityByName(MyCartActivity.class.getName());
                }
                break;
            case R.id.ivFavorite:
            case R.id.tvFavorite:
                if (requireLogin(pref, 5, Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
                    startActivityByName(MyFavoriteActivity.class.getName());
                }
                break;
            case R.id.tvQAFeedBack:
                AnalyticsEvents.logMenuItemsClicked(Constants.RIGHTSIDE_MENU.FEEDBACK.toString());
                startActivityByName(FeedBackActivity.class.getName());
                break;

            case R.id.tvHelpAndSupport:
                // Help opens the Intercom message composer directly, with no analytics and no
                // login check.
                Intercom.client().displayMessageComposer();
                break;

        }
    }


    private void startActivityByName(String activity) {
        // Resolves the class from its full name, for example MyUploadsActivity.class.getName(); if
        // the class is not found the error is printed and neither the start nor the animation
        // happens.
        try {
            startActivity(new Intent(getActivity(), Class.forName(activity)));
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setMenuEnabled(boolean isEnabled) {
        // Any exception, such as from a null view field, is printed, and the items after the
        // failing one keep their previous state.
        try {
            mSettingsTextView.setEnabled(isEnabled);
            llWallet.setEnabled(isEnabled);
            tvActivityText.setEnabled(isEnabled);
            tvQAFeedBack.setEnabled(isEnabled);
            llUpload.setEnabled(isEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLogoutDialog() {
        // Called before the width calculation below, which reads CommonUtils.screenWidth.
        AppUtils.loadScreenSize(getActivity());
        Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Window features must be requested before setContentView, so this line has to stay above
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This later call replaces the false set above, so a touch outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_conform_logout);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Overrides the MATCH_PARENT width with 90% of the screen: for screenWidth 1080 the
        // integer result is 1080 - 108 = 972 pixels.
        wmlp.width = CommonUtils.screenWidth - CommonUtils.screenWidth / 10;
        window.setAttributes(wmlp);
        ((TextView) dialog.findViewById(R.id.txtBtnOk)).setOnClickListener(new RightMenuLogoutDialogListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.txtbtnNo)).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result triggers a statistics refresh; cancelled results leave the
        // counters as they are.
        if (resultCode == Activity.RESULT_OK) {
            loadUserStatistics();
        }
    }
}
