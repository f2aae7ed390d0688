/*
 * Decides at launch whether the app can run and where it goes next. onActivityCreated stops with a
 * message on an emulator or on API 17 and lower, then checks Google Play services. Only when they
 * are usable does it fetch the news stock categories and then do one of two things: report the app
 * version to the server, with the reply going to AppVersionCallback, or, when offline, post
 * navigateRunnable to run two seconds later. navigateToNextScreen routes by the 'is_logged_in'
 * preference that signup sets, and onDestroy cancels any pending runnable.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class SplashFragment extends BaseFragment {

    @Bind(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Created only on the offline path and null otherwise, which is why onDestroy checks it before
     * removing the callback.
     */
    private Handler handler;

    /**
     * Built once, so the same instance that is posted can later be removed from the handler.
     */
    private Runnable navigateRunnable = new SplashNavigateRunnable(this);

    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;
    private UserDetails userDetails;

    // Opens the camera for a logged in user, otherwise the introduction
    static void navigateToNextScreen(SplashFragment fragment) {
        try {
            Intent intent;
            // The push token and the user's identity are refreshed only for a logged-in user,
            // right before the camera opens.
            if (fragment.pref.getValue("is_logged_in", false)) {
                AppUtils.registerGcmToken(fragment.getActivity(), fragment.renvoVioService, fragment.pref);
                intent = new Intent(fragment.getActivity(), CameraActivity.class);
            } else {
                intent = new Intent(fragment.getActivity(), IntroductionActivity.class);
            }
            fragment.startActivity(intent);
            // The splash activity finishes after starting the next one, so pressing back does not
            // return to it.
            fragment.getActivity().finish();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Finishing even after a failure keeps the user from being left on the splash screen.
            fragment.getActivity().finish();
        }
    }

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This message, like the unsupported-version one, replaces the version text set earlier in
        // onCreateView, and nothing further is started in this branch.
        if (AppUtils.isRunningOnEmulator()) {
            tvVersion.setText(R.string.msg_runningappin_virtualdevice);
        } else {
            // JELLY_BEAN_MR1 is API 17, so only API 18 and newer continue.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                tvVersion.setText(R.string.msg_below_support_version);
            } else {
                boolean isNextStep = false;
                // Check logged in user
                userDetails = AppUtils.getUserDetails(pref);

                GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
                int result = googleAPI.isGooglePlayServicesAvailable(getActivity());
                // An outdated Play services install gets the app's own update dialog. Other
                // failures get Google's error dialog when the user can resolve them, and otherwise
                // the activity closes; none of these branches navigates from here.
                if (result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    AppUtils.showMessageDialog(
                            getActivity(),
                            getString(R.string.play_service_update),
                            getString(R.string.msg_update_play_service),
                            getString(R.string.update),
                            getString(R.string.cancel),
                            true,
                            false,
                            new PlayServicesUpdateListener(this),
                            new DismissAndExitListener(this));
                } else if (result != ConnectionResult.SUCCESS) {
                    if (googleAPI.isUserResolvableError(result)) {
                        googleAPI.getErrorDialog(getActivity(), result, 9000).show();
                    } else {
                        getActivity().finish();
                    }
                } else {
                    isNextStep = true;
                }

                if (isNextStep) {
                    AppUtils.fetchNewsStockCategories(getActivity(), renvoVioService, pref);
                    if (AppUtils.isInternetConnected(getActivity())) {
                        HashMap<String, Object> analyticsParams = new HashMap<>();
                        // The version name here and the 'V2.0.28' text set in onCreateView are
                        // both written out in this class.
                        analyticsParams.put("appVersion", "2.0.28");
                        analyticsParams.put("versionCode", 84);
                        // userId is sent only for a stored user with a positive id; an anonymous
                        // launch sends only the version fields.
                        if (userDetails != null) {
                            if (userDetails.getUserId() > 0) {
                                analyticsParams.put("userId", userDetails.getUserId());
                            }
                        }
                        renvoVioService.appVersion(AppUtils.getDeviceInfoJson().toString(), analyticsParams)
                                .enqueue(new AppVersionCallback(SplashFragment.this));

                        if (userDetails != null) {
                            if (userDetails.getUserId() > 0) {
                                AppUtils.sendDeviceLocation(getActivity(), renvoVioService, pref);
                            }
                        }
                    } else {
                        // Offline, the version request is skipped and navigateRunnable is posted
                        // to run 2000 ms later on the thread that created the handler.
                        handler = new Handler();
                        handler.postDelayed(navigateRunnable, 2000);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                // Removing the pending runnable stops it from starting an activity after this
                // fragment is destroyed.
                handler.removeCallbacks(navigateRunnable);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the inflated view right after super.onCreateView gives tvVersion a value before
        // the version text is set on it.
        ButterKnife.bind(this, v);
        tvVersion.setText("V2.0.28");
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed sets tvVersion back to null.
        ButterKnife.unbind(this);
    }
}
