/*
 * Shows the user's referral code and offers ways to share an invite. When the view is created it
 * fills the code from stored user details and, if the device is online, requests the referral
 * policy with the stored access token and the user id, handing the result to
 * ReferralPolicyCallback. onClick routes taps from five views: three share buttons build email,
 * plain-text send or Twitter compose flows from referalInvite, and the two code views copy the
 * code to the clipboard. The share actions depend on referalInvite, which this class reads but
 * never assigns.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.ReferalInvite;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.view.SpoilerTextView;

import javax.inject.Inject;

/**
 * Fragment to invite user via Email, social media or Twitter
 */

public class InviteFriendFragment extends BaseFragment {


    @Inject
    Pref pref;

    @Inject
    RenvoVioService renvoVioService;

    /**
     * Holds the invite texts and link; while it is null, the email, social and Twitter taps only
     * record the screen and open nothing.
     */
    ReferalInvite referalInvite;

    @Bind(R.id.tvReferrarCode)
    TextView tvReferrarCode;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvDetail)
    SpoilerTextView tvReferalPolicy;

    @Bind(R.id.tvCopyReferrarCode)
    TextView tvCopyReferrarCode;
    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_invite_friend;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.INVITE.toString());
        // An exception while reading user details is printed and swallowed, leaving the code text
        // as it was, and the policy request below still runs.
        try {
            if (AppUtils.getUserDetails(pref).getReferalCode() != null) {
                tvReferrarCode.setText(AppUtils.getUserDetails(pref).getReferalCode());
            } else tvReferrarCode.setText("");

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else {
            // make referal policy api call
            long userId;

            // If the user id cannot be read, the method returns and no policy request is sent.
            try {
                userId = AppUtils.getUserDetails(pref).getUserId();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The access token falls back to an empty string when none is stored; the request runs
            // asynchronously and its result goes to ReferralPolicyCallback.
            renvoVioService.getReferalPolicy(pref.getValue("access_token", ""), userId).enqueue(new ReferralPolicyCallback(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, in addition to the tracking in onViewCreated, so one visit records
        // the screen through both calls.
        CommonUtils.trackScreen(getActivity(), "Invite user screen", AppUtils.getUserId(pref));
    }

    /**
     * One handler serves all five ids; the switch picks the action by the tapped view's id.
     */
    @OnClick({R.id.btnEmailInvite, R.id.btntwitterInvite,R.id.btnSocialInvite, R.id.tvReferrarCode, R.id.tvCopyReferrarCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnEmailInvite:
                trackInviteScreen();

                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the body
                // is the invite email text, a newline, then the referral link.
                final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                emailIntent.setData(Uri.parse("mailto:"));

                if (referalInvite != null) {
                    AnalyticsEvents.logInviteFriend(pref, "Email");
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, referalInvite.getInviteEmailSubject());
                    emailIntent.putExtra(Intent.EXTRA_TEXT, referalInvite.getReferailInviteEmail() + "\n" + referalInvite.getReferalLink());

                    startActivity(Intent.createChooser(emailIntent, "Email via"));
                }
                break;
            case R.id.btnSocialInvite:
                trackInviteScreen();
                if (referalInvite != null) {
                    AnalyticsEvents.logInviteFriend(pref, "SocialMedia");
                    String referalInviteSocialMedia = referalInvite.getReferalInviteSocialMedia();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    // The message is the social media text, a newline, then the link; the
                    // text/plain type lets any app that accepts plain text receive it.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, referalInviteSocialMedia+ "\n"+referalInvite.getReferalLink());
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);

                }
                break;

            case R.id.btntwitterInvite:
                trackInviteScreen();
                // Any exception from the Twitter composer is printed and ignored, so the tap then
                // does nothing visible; unlike email and social, this branch logs no invite event.
                try {
                    if (referalInvite != null) {
                        com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder builder = new com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder(getActivity());
                        // The tweet joins the Twitter text and the link with a space rather than a
                        // newline.
                        builder.text(referalInvite.getReferalInviteTwitter() + " " + referalInvite.getReferalLink()).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Both the code text and its copy label fall through to the same clipboard copy.
            case R.id.tvCopyReferrarCode:
            case R.id.tvReferrarCode:

                try {
                    Context context = getActivity();
                    // The code is read again from stored user details, not from tvReferrarCode.
                    String referalCode = AppUtils.getUserDetails(pref).getReferalCode();
                    // If the fragment is detached, getActivity returns null and nothing is copied
                    // or shown.
                    if (context != null) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("referral Code", referalCode);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, R.string.referral_code_copied_message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Hides the soft keyboard before the base resume runs, each time the screen comes back.
        hideKeyboard();  //Call to base class method
        super.onResume();
    }

    /**
     * Records the screen with the user id as a string when the is_logged_in flag is set, or "0"
     * otherwise; here the id comes before the screen name, the reverse of the call in onStart.
     */
    private void trackInviteScreen() {
        if (pref.getValue("is_logged_in", false)) {
            UserDetails userDetails = pref.getUserDetail(getActivity());
            CommonUtils.trackScreen(getActivity(), String.valueOf(userDetails.getUserId()), "Invite user screen");
        } else {
            CommonUtils.trackScreen(getActivity(), "0", "Invite user screen");
        }
    }
}
