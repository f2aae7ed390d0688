/*
 * Shows the settings menu as a list and runs the actions its rows lead to: opening the login
 * screen, web pages or other screens, and connecting or disconnecting Facebook and Twitter
 * sharing. The static helpers take the fragment as an argument and act on its fields and services.
 * To connect a network, the code first makes sure a usable token exists (a Facebook login with
 * publish_actions, or a Twitter authorization), then posts that token to the server with
 * addSocialSharingToken. Activity results, forwarded by SettingsActivity, move each flow to its
 * next step according to the request code.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.SettingsAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.RecyclerItemTouchListener;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.ui.start.settings.LocationSettingsActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;
import com.renvovio.app.android.utils.Constants.SIGNUP_LOGIN_SCREEN;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment {
    @Bind(R.id.settings_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in onActivityCreated; updateSharingSwitches and onActivityResult call into it, so
     * they must not run before that.
     */
    SettingsAdapter adapter;
    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;

    /**
     * These switches stay null until assigned outside these methods. updateSharingSwitches skips a
     * null switch, but the cancel branches of onActivityResult expect the switch to be set.
     */
    CompoundButton twitterSwitch;
    CompoundButton facebookSwitch;
    @Bind(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Starts login for a result with request code 6 and passes navigateFrom=SETTING_SCREEN so the
     * login screen can tell where it was opened from.
     */
    static void openLogin(SettingsFragment fragment, int position) {
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        intent.putExtra("navigateFrom", SIGNUP_LOGIN_SCREEN.SETTING_SCREEN.toString());
        fragment.startActivityForResult(intent, 6);
    }

    /**
     * Delegates to startActivityByName, so the screen opens with the same slide-in animation.
     */
    static void openActivity(SettingsFragment fragment, String className) {
        fragment.startActivityByName(className);
    }

    /**
     * className must name an activity class; for an unknown name the stack trace is printed and
     * nothing opens. web_url is added only when it is non-empty, while title is always added, even
     * when null.
     */
    static void openActivityWithExtras(SettingsFragment fragment, String className, String webUrl, String title) {
        try {
            Intent intent = new Intent(fragment.getActivity(), Class.forName(className));
            if (!TextUtils.isEmpty(webUrl)) {
                intent.putExtra("web_url", webUrl);
            }
            intent.putExtra("title", title);
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to drop the sharing tokens for the flagged networks (Twitter first, as the
     * service takes them); the result is handled by SocialDeleteCallback.
     */
    static void deleteSharingToken(SettingsFragment fragment, boolean twitter, boolean facebook) {
        // The stored access_token (an empty string if unset) and the user id from AppUtils are
        // sent with the request.
        fragment.renvoVioService.deleteSocialSharingToken(fragment.pref.getValue("access_token", ""),
                AppUtils.getUserDetails(fragment.pref).getUserId(), twitter, facebook)
                .enqueue(new SocialDeleteCallback(fragment, twitter, facebook));
    }

    // Logs the sharing state and updates the Facebook or the Twitter switch to match it.
    static void updateSharingSwitches(SettingsFragment fragment, boolean facebook, boolean twitter, boolean success,
                                      boolean forFacebook) {
        // Sharing is logged as on only when the network was requested and the call succeeded; any
        // other outcome turns it off.
        if (forFacebook) {
            // Each call touches only one switch, chosen by forFacebook, and ignores the other
            // network's flag. For example, facebook=true, success=false, forFacebook=true logs
            // false and unchecks the Facebook switch.
            if (fragment.facebookSwitch != null) {
                if (facebook && success) {
                    AnalyticsEvents.logChangeFacebookStatus(fragment.pref, true);
                    fragment.facebookSwitch.setChecked(true);
                } else {
                    AnalyticsEvents.logChangeFacebookStatus(fragment.pref, false);
                    fragment.facebookSwitch.setChecked(false);
                }
            }
        } else if (fragment.twitterSwitch != null) {
            if (twitter && success) {
                AnalyticsEvents.logChangeTwitterStatus(fragment.pref, true);
                fragment.twitterSwitch.setChecked(true);
            } else {
                AnalyticsEvents.logChangeTwitterStatus(fragment.pref, false);
                fragment.twitterSwitch.setChecked(false);
            }
        }
        // The list is redrawn even when the chosen switch was null.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.trackScreen(SCREEN_NAME.SETTING.toString());
        // The version text is a fixed string set here.
        tvVersion.setText("V2.0.28");
        mRecyclerView.addItemDecoration(
                new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).build());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Taps on list rows are routed through RecyclerItemTouchListener to SettingsMenuListener.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new SettingsMenuListener(this)));


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The row labels come from the setting_options array. The adapter also needs this fragment
        // and pref, so it is built here, once the activity exists.
        adapter = new SettingsSwitchAdapter(this, getActivity(), getResources().getStringArray(R.array.setting_options), pref);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on every resume. The activity's layout must contain toolbar_title, or
        // setText fails.
        TextView toolbar_title = (TextView) getActivity().findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.title_activity_settings).toUpperCase());
    }

    private CallbackManager callbackManager;
    private List<String> publishPermissions = Arrays.asList("publish_actions");
    /**
     * Non-null only after connectTwitter has run; onActivityResult uses that to tell whether a
     * Twitter flow has started.
     */
    private volatile TwitterAuthClient twitterAuthClient;

    /**
     * Logs in again when there is no token or the token lacks publish_actions, and sends the token
     * only when both hold. A successful login calls this method again through onActivityResult, so
     * the loop ends once the token has the permission or the user cancels.
     */
    final void ensureFacebookToken() {

        if (AccessToken.getCurrentAccessToken() == null) {
            loginWithFacebook();

        } else if (!AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions")) {
            loginWithFacebook();
        } else {
            sendFacebookToken(AccessToken.getCurrentAccessToken().getToken());
        }

    }

    private void loginWithFacebook() {
        // A fresh CallbackManager is made for each login. Once it is non-null, later activity
        // results are routed to the Facebook branch of onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookLoginCallback(this));
        loginManager.logInWithPublishPermissions(this, publishPermissions);
    }

    final void sendFacebookToken(String token) {
        // The request body has the shape {"facebook": {"shortToken": token}}, and
        // FacebookUpdateCallback handles the reply.
        HashMap<String, Object> body = new HashMap<>();
        HashMap<String, Object> fbdata = new HashMap<>();
        fbdata.put("shortToken", token);
        body.put("facebook", fbdata);

        String accessToken = pref.getValue("access_token", "");

        renvoVioService.addSocialSharingToken(accessToken, AppUtils.getUserDetails(pref).getUserId(), body)
                .enqueue(new FacebookUpdateCallback(this));
    }

    final void connectTwitter() {
        TwitterCore core = Fabric.getKit(TwitterCore.class);
        twitterAuthClient = new TwitterAuthClient();
        // With no active session, the code authorizes first; on RESULT_OK, onActivityResult calls
        // this method again, and that time the session is found and its token is sent.
        if (core.getSessionManager().getActiveSession() == null) {
                twitterAuthClient.authorize(getActivity(), twitterCallback);
        } else {

            TwitterSession session = Fabric.getKit(TwitterCore.class).getSessionManager().getActiveSession();
            final String token = ((TwitterAuthToken) session.getAuthToken()).token;
            String secret = ((TwitterAuthToken) session.getAuthToken()).secret;
            // The body has the shape {"twitter": {token, tokenSecret, oauthVerifier}}, with an
            // empty verifier, because the token comes from an existing session.
            HashMap<String, Object> body = new HashMap<>();
            HashMap<String, Object> twitterData = new HashMap<>();
            twitterData.put("token", token);
            twitterData.put("tokenSecret", secret);
            twitterData.put("oauthVerifier", "");
            body.put("twitter", twitterData);

            String accessToken = pref.getValue("access_token", "");
            renvoVioService.addSocialSharingToken(accessToken, AppUtils.getUserDetails(pref).getUserId(), body)
                    .enqueue(new TwitterUpdateCallback(this));
        }
    }

    /**
     * Receives the session produced by twitterAuthClient.authorize.
     */
    private Callback<TwitterSession> twitterCallback = new TwitterSessionCallback(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A Twitter result is handled first and returns early, but only once a Twitter flow exists
        // and the request code is Twitter's default auth code.
        if (twitterAuthClient != null) {
            if (requestCode == com.twitter.sdk.android.core.TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    connectTwitter();
                } else {
                    // setCheckable(true) is in effect only while the switch is unchecked and the
                    // list is redrawn, and it is reset to false afterwards.
                    adapter.setCheckable(true);
                    twitterSwitch.setChecked(false);
                    adapter.notifyDataSetChanged();
                    adapter.setCheckable(false);
                }
                // Passes the result to the Twitter SDK so it can finish authorization and call
                // twitterCallback.
                twitterAuthClient.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }

        // Once a Facebook login has been started, later results go here, except those for
        // requests 5 and 7.
        if (callbackManager != null && requestCode != 5 && requestCode != 7) {
            if (resultCode == Activity.RESULT_OK) {
                ensureFacebookToken();
            } else {
                // setExpanded(true) is in effect only while the Facebook switch is unchecked and
                // the list is redrawn, and it is reset to false afterwards.
                adapter.setExpanded(true);
                facebookSwitch.setChecked(false);
                adapter.notifyDataSetChanged();
                adapter.setExpanded(false);
            }
            // Passes the result to the Facebook SDK, which reports to the FacebookLoginCallback
            // registered in loginWithFacebook.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            // Request 5 with RESULT_OK opens location settings, and request 7 only refreshes the
            // list. Any other code, including login's 6 when no Facebook flow has started, does
            // nothing here.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 5) {
                    startActivityByName(LocationSettingsActivity.class.getName());

                } else if (requestCode == 7) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    private void startActivityByName(String name) {
        try {
            // The name is resolved with Class.forName; for an unknown name the stack trace is
            // printed and no screen opens.
            startActivity(new Intent(getActivity(), Class.forName(name)));
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

}
