/*
 * Full-screen, non-cancellable dialog shown after a photo upload, offering to view the post, share
 * it or return to the camera. The arguments, restoreState and onSaveInstanceState all use the same
 * bundle keys. onCreate must fill the fields before onViewCreated reads totalFileSize. When
 * Instagram is installed, onViewCreated picks a countdown length from the file size, stores it in
 * timeInSeconds and starts a timer, which onDestroy cancels. The share button asks for
 * confirmation while timeInSeconds is non-zero, and opens the details screen with the share flag
 * when it is zero.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.pushnotfication.service.NotificationService;

import javax.inject.Inject;

public class UploadPhotoSuccessDialogFragment extends BaseDialogFragment {

    String newsStockName;
    long postId;
    @Inject
    Pref pref;
    private String shareUrl;
    private int mediaType;
    @Bind(R.id.upload_label)
    TextView mUploadLabelText;
    @Bind(R.id.upload_title_label)
    TextView mUploadTitleText;
    @Bind(R.id.view_button)
    Button mViewButtonText;
    @Bind(R.id.share_button)
    Button mShareButtonText;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.tvRemaining)
    TextView tvRemaining;
    @Bind(R.id.llShareAndView)
    LinearLayout llShareAndView;
    @Bind(R.id.llProgress)
    LinearLayout llProgress;
    @Bind(R.id.tvInstaShareText)
    TextView tvInstaShareText;
    /**
     * Upload size in bytes; onViewCreated divides it by 1024 to get kilobytes and choose the
     * countdown tier.
     */
    private long totalFileSize;

    // Hands the pending share over to the notification service and returns to the camera.
    void startUploadNotificationService() {
        Intent intent = new Intent(getActivity(), NotificationService.class);
        intent.putExtra("newsStockId", postId);
        intent.putExtra("newsStockName", newsStockName);
        // timeInSeconds is still 0 unless onViewCreated started the countdown, so the service
        // receives 0 when Instagram is not installed.
        intent.putExtra("time", timeInSeconds);
        getActivity().startService(intent);
        // Unlike openDetailsActivity, this does not finish the host activity.
        startActivity(new Intent(getContext(), CameraActivity.class));
    }

    /**
     * Packs the arguments under the same keys that restoreState and onSaveInstanceState use, so
     * all three must stay in step.
     */
    public static UploadPhotoSuccessDialogFragment newInstance(String shareUrl, String newsStockName, long postId, int mediaType, long totalFileSize) {

        UploadPhotoSuccessDialogFragment fragment = new UploadPhotoSuccessDialogFragment();
        Bundle args = new Bundle();
        args.putString("shareURL", shareUrl);
        args.putString("newsStockName", newsStockName);
        args.putLong("postId", postId);
        args.putLong("totalFileSize",totalFileSize);
        args.putInt("mediaType", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the original arguments. Any field missing from both
        // keeps its Java default (null or 0). Read here, as onViewCreated already uses them.
        if (savedInstanceState != null)
            restoreState(savedInstanceState);
        else
            restoreState(getArguments());
        // The style has to be set in onCreate, before the dialog is built, for the fullscreen
        // translucent theme to apply.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        AppUtils.getUserDetails(pref);
        // The back key and outside touches cannot dismiss the dialog; the buttons are the only way
        // out.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, so this screen event can repeat, while
        // the one in onViewCreated fires once per view creation.
        CommonUtils.trackScreen(getActivity(), "Upload NS success screen", AppUtils.getUserId(pref));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        CommonUtils.trackScreen(Constants.SCREEN_NAME.CREATE_NEWSTOCK_SUCCESS.toString());

        mUploadLabelText.setText(getResources().getString(R.string.image_uploaded));

        // Without the Instagram app, the share text, share button and progress area are hidden and
        // no timer starts, so countDownTimer stays null and timeInSeconds stays 0.
        if (!AppUtils.isPackageInstalled(getActivity(), "com.instagram.android")) {
            tvInstaShareText.setVisibility(View.GONE);
            mShareButtonText.setVisibility(View.GONE);
            llProgress.setVisibility(View.GONE);
        } else {
            tvInstaShareText.setVisibility(View.VISIBLE);
            mShareButtonText.setVisibility(View.VISIBLE);
            llProgress.setVisibility(View.VISIBLE);
            // This uses integer division. For example, 4,000 bytes gives 3 KB and the 40 tier,
            // while 3,500,000 bytes gives 3417 KB, which is above 100, so the 120 tier.
            long fileSizeKb=totalFileSize/1024;

            // Holds a count of seconds: it is multiplied by 1000 for the timer and copied into
            // timeInSeconds.
            long timeInMilliseconds;

            if(fileSizeKb<=1) {
                timeInMilliseconds=30;
            }
           else if(fileSizeKb<=5){
                timeInMilliseconds=40;
            }else if(fileSizeKb<=10){
                timeInMilliseconds=50;
            }else if(fileSizeKb<=20){
                timeInMilliseconds=65;
            }else if(fileSizeKb<=30){
                timeInMilliseconds=70;
            }else if(fileSizeKb<=50){
                timeInMilliseconds=80;
            }else if(fileSizeKb<=100) {
                timeInMilliseconds = 100;
            }else{
                timeInMilliseconds=120;
            }

            Log.e("TimeINSec",""+timeInMilliseconds);
            // Kept in a field because the share button and the notification service read it later.
            timeInSeconds=(int)timeInMilliseconds;

            // Runs for the tier's seconds times 1000 ms and ticks about once a second. For
            // example, the 40 tier runs 40,000 ms. The last argument passes the seconds count to
            // the timer.
            countDownTimer=new UploadPhotoSuccessCountdownTimer(this,timeInMilliseconds*1000, 1000,(int)timeInMilliseconds);
            countDownTimer.start();

        }
    }

    @Override
    public final Integer getLayoutId() {
        return R.layout.fragment_upload_photo_sucess_dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // totalFileSize is written here so that the timer tier survives recreation.
        super.onSaveInstanceState(outState);
        outState.putLong("totalFileSize", totalFileSize);
        outState.putString("shareURL", shareUrl);
        outState.putString("newsStockName", newsStockName);
        outState.putLong("postId", postId);
        outState.putInt("mediaType", mediaType);
    }

    /**
     * A key overwrites its field only when present, so a bundle missing a key keeps the current
     * value, and a null bundle changes nothing.
     */
    private void restoreState(Bundle args) {
        if (args != null) {

            if (args.containsKey("shareURL"))
                shareUrl = args.getString("shareURL");

            if (args.containsKey("newsStockName"))
                newsStockName = args.getString("newsStockName");

            if (args.containsKey("mediaType"))
                mediaType = args.getInt("mediaType");

            if (args.containsKey("postId"))
                postId = args.getLong("postId");

            if (args.containsKey("totalFileSize"))
                totalFileSize = args.getLong("totalFileSize");
        }
    }

    @OnClick({R.id.view_button, R.id.share_button, R.id.close_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_button: {

                openDetailsActivity(false);
                break;
            }
            case R.id.share_button: {

                Log.d("SHARE_URL:", "Share Url:" + shareUrl);

                AnalyticsEvents.logActionAfterUpload(pref, "Share");
          // A zero timeInSeconds skips the confirmation and opens the details screen with the
          // share flag set. Otherwise a message dialog is shown, with this fragment's confirm and
          // dismiss listeners.
          if(timeInSeconds==0)
              openDetailsActivity(true);
                else
          AppUtils.showMessageDialog(getActivity(), getString(R.string.app_name), getString(R.string.insta_share_inform_msg), getString(R.string.ok), getString(R.string.cancel),
                    false, false, new FinishSuccessDialogListener(this), new UploadPhotoSuccessDismissListener(this));



                break;
            }
            case R.id.close_button: {

                AnalyticsEvents.logActionAfterUpload(pref, "Cancel");

                // Close returns to the camera after logging "Cancel", without finishing the host
                // activity.
                Intent mainActivity = new Intent(view.getContext(), CameraActivity.class);
                startActivity(mainActivity);

                break;
            }
        }
    }

    private void openDetailsActivity(boolean isfromShare) {
        // This logs "View" even when called from the share button, so a share press logs both
        // "Share" and "View".
        AnalyticsEvents.logActionAfterUpload(pref, "View");

        final Intent editIntent = new Intent(getActivity(), UploadNewstockDetailActivity.class);
        editIntent.putExtra("fromView", true);
        editIntent.putExtra("fromSuccessDialog",true);
        editIntent.putExtra("instShare",isfromShare);
        editIntent.putExtra("newsStockId",postId);
        startActivity(editIntent);
        // The result is set before finish, so the caller receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Null when Instagram is absent; onDestroy checks for this before cancelling.
     */
    CountDownTimer countDownTimer;
     /**
      * This is not saved in onSaveInstanceState; it is recomputed from totalFileSize when the view
      * is created again.
      */
     int timeInSeconds;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps pending ticks from reaching this fragment after it is destroyed.
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

}
