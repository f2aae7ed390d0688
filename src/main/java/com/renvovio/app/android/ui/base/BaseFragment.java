/*
 * Base class for the app's fragments. It holds the injected service and preferences, inflates the
 * subclass layout with view binding, and offers shared helpers: a single modal progress dialog,
 * login and email-verification gates, Instagram and social sharing, a network check, toasts and
 * snackbars, age confirmation, permission requests and marking notifications read. Network helpers
 * enqueue Retrofit calls whose callbacks in this package keep the fragment. Those callbacks reach
 * back through its package-private pref, progressDialog and sendToInstagram members. Subclasses
 * only supply getLayoutResId.
 */
package com.renvovio.app.android.ui.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.DefaultCategoryStatus;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.di.InjectingFragment;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.MediaFileUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

public abstract class BaseFragment extends InjectingFragment {

    /**
     * Set only when the host context implements FragmentAttachListener; otherwise it stays null.
     */
    private FragmentAttachListener listener;

    @Inject
    RenvoVioService service;

    @Inject
    Pref pref;

    /**
     * The one progress dialog this fragment owns. showProgress replaces it, hideProgress nulls it,
     * and DialogKeyListener dismisses it on back.
     */
    Dialog progressDialog;

    public boolean pendingPermissionRequest;
    public boolean pendingLocationRequest;

    /**
     * Checked by requestStoragePermission and hasStoragePermission, and requested with code 5.
     */
    public final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public final String[] allPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Camera and microphone pair used by requestMediaPermissions and hasMediaPermissions.
     */
    public final String[] mediaPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity acts as the listener for pushFragment.
        if (context instanceof FragmentAttachListener) {
            listener = (FragmentAttachListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fragment's argument-annotated fields from its arguments bundle, as the
        // FragmentArgs library does.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // A null layout id falls back to the superclass's view and skips ButterKnife binding.
        // Otherwise the layout is inflated and its annotated views are bound.
        if (getLayoutResId() == null) {
            v = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            v = inflater.inflate(getLayoutResId(), container, false);
            ButterKnife.bind(this, v);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty stored category starts the category fetch, and this happens on every resume
        // while the value stays empty.
        String cat = pref.getValue("category", "");
        if (TextUtils.isEmpty(cat)) {
            AppUtils.fetchNewsStockCategories(getActivity(), service, pref);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so they are not held once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Requires a host that implements FragmentAttachListener; otherwise listener is null here.
     */
    protected final void pushFragment(Fragment fragment) {
        listener.attachFragment(fragment);
    }

    /**
     * Opens the system details screen for this app's package. Any failure, such as having no
     * activity, is only printed.
     */
    public final void openAppSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showProgress() {
        try {
            // Dismisses any earlier dialog first, so only one dialog exists and the old reference
            // is not lost.
            hideProgress();
            progressDialog = new Dialog(getActivity(), R.style.AlertDialogCustom);
            // A transparent window background means only the dialog_progress layout is drawn.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.dialog_progress);
            ProgressWheel progressBar = (ProgressWheel) progressDialog.findViewById(R.id.progressBar);
            progressBar.setBarColor(getActivity().getResources().getColor(R.color.colorPrimary));
            // Not cancelable by touch. Back is handled by DialogKeyListener instead, which also
            // consumes every other key.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnKeyListener(new DialogKeyListener(this));
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Nulled even when the dialog was not showing, so later calls see no dialog.
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the passed pref, not the field. When logged out it starts LoginActivity for a result
     * with the given code, passes navigatedFrom as the navigateFrom extra, and returns false so
     * the caller stops.
     */
    public final boolean requireLogin(Pref pref, int startActivityForResultCode, String navigatedFrom) {
        if (!pref.getValue("is_logged_in", false

        )) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("navigateFrom", navigatedFrom);
            startActivityForResult(intent, startActivityForResultCode);
            getActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
            return false;
        }
        return true;
    }

    /**
     * When the stored stats say the email is unverified, it hides any progress dialog, opens
     * VerifyEmailAcitvity for a result and returns false.
     */
    public final boolean requireEmailVerified(int startActivityForResultCode) {
        UserStatsWSResponse stats = AppUtils.getUserStats(pref);
        if (!stats.isUserEmailVerified()) {
            hideProgress();
            Intent intent = new Intent(getActivity(), VerifyEmailAcitvity.class);
            startActivityForResult(intent, startActivityForResultCode);
            getActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
            return false;
        }
        return true;
    }

    /**
     * Looks for a cached file in MediaFileUtils.instagramDir, named by AppUtils.md5Hash of
     * newsTitle plus .mp4 when the URL contains .mp4, else .jpg. Example: a URL ending in clip.mp4
     * with title T is looked up as md5Hash(T).mp4. ImageDownloadTask builds the same path.
     */
    public final void shareNewsMedia(String shareMediaUrl, String thumbnailUrl, long newsStockId, String caption, String newsTitle) {
        String format = ".jpg";
        if (shareMediaUrl.contains(".mp4")) {
            format = ".mp4";
        }
        File instagramPath = new File(MediaFileUtils.instagramDir);
        String fileNameHash = AppUtils.md5Hash(newsTitle);
        File imageFile = new File(instagramPath, fileNameHash + format);
        if (imageFile.exists()) {
            String imagePath = imageFile.getAbsolutePath();
            sendToInstagram(imagePath, newsStockId, caption);
        } else {
            // Otherwise the task downloads into that path off the main thread. It calls
            // sendToInstagram only after a complete download.
            new ImageDownloadTask(this, shareMediaUrl, thumbnailUrl, newsStockId, caption, newsTitle).execute();
        }
    }

    /**
     * Package-private so ImageDownloadTask can call it. It hides progress, logs the share event,
     * and sends ACTION_SEND to the Instagram package. The type is video when the path contains
     * mp4, and image otherwise.
     */
    void sendToInstagram(String imagePath, long newsStockId, String caption) {
        hideProgress();
        try {
            AnalyticsEvents.logNewStockShare(pref, newsStockId, caption, "Instagram");
            File pictureFile1 = new File(imagePath);
            Intent intent = new Intent(Intent.ACTION_SEND);
            try {
                // From Android N on, file URIs cannot be handed to other apps. So a FileProvider
                // content URI is built under the package name plus .provider, with a read grant.
                // Older versions pass the file URI directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri imageUriWithPackage =
                            FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", pictureFile1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (imagePath.contains("mp4")) {
                        intent.setDataAndType(imageUriWithPackage, "video/*");
                    } else {
                        intent.setDataAndType(imageUriWithPackage, "image/*");
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, imageUriWithPackage);
                } else {
                    Uri imageUriWithoutPackage = Uri.fromFile(pictureFile1);
                    if (imagePath.contains("mp4")) {
                        intent.setDataAndType(imageUriWithoutPackage, "video/*");
                    } else {
                        intent.setDataAndType(imageUriWithoutPackage, "image/*");
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, imageUriWithoutPackage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the target app is missing, startActivity throws and the exception is only
            // printed.
            intent.setPackage("com.instagram.android");
            startActivity(intent);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a Facebook-only share request for the item using fbToken.
     */
    public final void shareOnFacebook(long newsStockId, boolean fbShare, String fbToken, UserDetails userDetails) {
        shareNewsStock(newsStockId, true, fbToken, null, null, userDetails);
    }

    /**
     * Sends a Twitter-only share request with the access token and secret.
     */
    public final void shareOnTwitter(long newsStockId, boolean isTwitterShare,
                                     String twitterAccessToken, String twitterSecret, UserDetails userDetails
    ) {
        shareNewsStock(newsStockId, false, null, twitterAccessToken, twitterSecret, userDetails);
    }

    /**
     * Builds the share body from newsStockId, platform Android, and either the Facebook token or
     * the Twitter key pair. fbShare and twitterShare are set so that exactly one of them is true.
     * ShareCallback hides the progress dialog and reports the outcome.
     */
    private void shareNewsStock(long newsStockId, boolean fbShare, String fbToken,
                                String twitterAccessToken, String twitterSecret, UserDetails userDetails
    ) {
        // Checked before showProgress, so no dialog is left open when offline.
        if (!isNetworkAvailable()) {
            showToast(getResources().getString(R.string.no_internet));
            return;
        }
        showProgress();
        HashMap<String, Object> postDetails = new HashMap<>();
        HashMap<String, Object> authMap = new HashMap<>();
        postDetails.put("newsStockId", newsStockId);
        if (fbShare) {
            postDetails.put("fbToken", fbToken);
            postDetails.put("fbShare", true);
            postDetails.put("twitterShare", false);
        } else {
            postDetails.put("twitterAccessKey", twitterAccessToken);
            postDetails.put("twitterSecetKey", twitterSecret);
            postDetails.put("fbShare", false);
            postDetails.put("twitterShare", true);
        }
        postDetails.put("platform", "Android");
        // For a user without a positive id the auth map stays empty, and the call goes out with no
        // access token.
        if (userDetails != null && userDetails.getUserId() > 0) {
            authMap.put("access_token", pref.getValue("access_token", ""));
        }
        service.shareNewstockOnSocial(authMap, postDetails).enqueue(new ShareCallback(this));
    }

    /**
     * Hides the soft keyboard for the focused view. If there is no focused view or no activity,
     * the exception is swallowed.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager
                    = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It uses the application context's
     * ConnectivityManager, then falls back to the activity's, and returns false when neither is
     * obtained.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        try {
            connectivityManager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (connectivityManager != null) {
            // API 21 and up walk getAllNetworks. Earlier versions use the older getAllNetworkInfo
            // list, which may be null.
            if (Build.VERSION.SDK_INT >= 21) {
                Network[] networks = connectivityManager.getAllNetworks();
                NetworkInfo networkInfo;
                for (Network mNetwork : networks) {
                    networkInfo = connectivityManager.getNetworkInfo(mNetwork);
                    if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            } else {
                NetworkInfo[] networkInfoArr = connectivityManager.getAllNetworkInfo();
                if (networkInfoArr != null) {
                    for (NetworkInfo mInfo : networkInfoArr) {
                        if (mInfo.getState() == NetworkInfo.State.CONNECTED) {
                            Log.d("Utils", "isConnectingToInternet: NETWORKNAME=" + mInfo.getTypeName());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when detached, since there is no activity context for the toast.
     */
    public final void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showLongToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a long snackbar whose OK action opens the app settings screen through
     * SnackbarActionListener. The text may take three lines on a translucent black background, and
     * failures are printed.
     */
    public final void showSnackbar(View view, String message) {
        try {
            Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            snackBar.setAction(R.string.ok, new SnackbarActionListener(this)
            );
            snackBar.setActionTextColor(getResources().getColor(R.color.light_blue));
            View sbView = snackBar.getView();
            TextView textView;
            textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setMaxLines(3);
            sbView.setBackgroundColor(getResources().getColor(R.color.black_transparent_70));
            snackBar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only runs for logged-in users. It fetches stats when there is a token or a nonzero user id,
     * and UserStatsCallback stores the result. Offline, it shows the no-internet toast instead.
     */
    public final void refreshUserStatistics() {
        if (!pref.getValue("is_logged_in", false
        )) {
            return;
        }
        String token = pref.getValue("access_token", "");
        UserDetails user = AppUtils.getUserDetails(pref);
        long userId = 0;
        // Any exception while reading the id, for example with no stored user, leaves userId at 0.
        try {
            userId = user.getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!token.isEmpty() || userId != 0) {
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                return;
            }
            service.getUserStatisctics(token).enqueue(new UserStatsCallback(this));
        }
    }

    /**
     * Returns true if the user still has to confirm being above eighteen before seeing the content,
     * false if this was already confirmed or the logged-in user created the content.
     */
    public final boolean needsAgeVerification(Pref pref, UserDetails loggedInUserDetails, long contentCreatorId) {
        // Also replaces the fragment's pref field with the one passed in. Example: a logged-in
        // user with id 42 viewing content by creator 42 gets false even if the stats flag is
        // false. A null user is checked against the plain preference key instead.
        this.pref = pref;
        boolean bool = true;
        if (loggedInUserDetails != null) {
            if (AppUtils.getUserStats(pref).isAboveEighteenYears() || contentCreatorId == loggedInUserDetails.getUserId()) {
                bool = false;
            }
        } else if (pref.getValue("isAboveEighteenYears", false
        )) {
            bool = false;
        }
        return bool;
    }

    /**
     * sends the request to backend for confirming user's age is above 18.
     * Note:
     * =====
     * This method will not display any progress dialog or no internet toast message.
     * Without internet the confirmation is only stored locally so the user can continue the action.
     * On internet connected, the age verification will be send to Server
     */
    public final void confirmAdultContent() {
        if (pref.getValue("is_logged_in", false

        )) {
            String token = pref.getValue("access_token", "");
            if (!AppUtils.isInternetConnected(getActivity())) {
                pref.setValue("isAboveEighteenYears", true);
                return;
            }
            // When online, the local flags are written only by AdultContentCallback, after the
            // server accepts the call.
            service.postUserDecisionOnViolentContent(token).enqueue(new AdultContentCallback(this));

        } else {
            // Logged-out users have no account to update, so only the local key is set.
            pref.setValue("isAboveEighteenYears", true);
        }
    }


    /**
     * Opens driving directions with an explicit maps activity class. If either start coordinate is
     * exactly 0.0, only the destination goes into the URL. Example: a start of (0.0, 10.5) yields
     * a URL with daddr only.
     */
    public final void openMapsDirections(double startLat, double startLng, double destiLat, double destiLng) {
        try {
            Intent intent;
            if (startLat == 0.0 || startLng == 0.0) {
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://ditu.google.cn/maps?f=d&source=s_d"
                                + "&daddr=" + destiLat + "," + destiLng
                                + "&hl=zh&t=m&dirflg=d")
                );
                intent.addFlags(0);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://ditu.google.cn/maps?f=d&source=s_d"
                                + "&saddr=" + startLat + "," + startLng
                                + "&daddr=" + destiLat + "," + destiLng
                                + "&hl=zh&t=m&dirflg=d")
                );
                intent.addFlags(0);
            }
            // An explicit class name means a missing maps app makes startActivity throw, and that
            // exception is only printed.
            intent.setClassName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the given category as the default inside the stored stats, then sets the
     * default_category flag. If an earlier step throws, the exception is printed and the flag
     * stays unset.
     */
    public final void setDefaultCategory(int defaultCategoryId) {
        try {
            UserStatsWSResponse userStats = AppUtils.getUserStats(pref);
            DefaultCategoryStatus defaultCayegoryStatus = userStats.getDefaultCayegoryStatus();
            defaultCayegoryStatus.setDefaultCategorySet(true);
            defaultCayegoryStatus.setDefaultCategoryId(defaultCategoryId);
            userStats.setDefaultCayegoryStatus(defaultCayegoryStatus);
            AppUtils.saveUserStats(userStats, pref);
            pref.setValue("default_category", true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns true when already granted. Otherwise it asks with request code 5 and returns false;
     * the answer arrives later in onRequestPermissionsResult.
     */
    public final boolean requestStoragePermission() {
        if (CommonUtils.hasPermissions(getActivity(), storagePermissions)) {
            return true;
        } else {
            requestPermissions(storagePermissions, 5);
            return false;
        }
    }

    public final boolean hasStoragePermission() {
        return CommonUtils.hasPermissions(getActivity(), storagePermissions);
    }

    /**
     * Same pattern as requestStoragePermission, applied to the camera and microphone pair.
     */
    public final boolean requestMediaPermissions() {
        if (CommonUtils.hasPermissions(getActivity(), mediaPermissions)) {
            return true;
        } else {
            // Asks for the media permissions; the result arrives with request code 2.
            requestPermissions(mediaPermissions, 2);
            return false;
        }
    }

    public final boolean hasMediaPermissions() {
        return CommonUtils.hasPermissions(getActivity(), mediaPermissions);
    }

    /**
     * Same pattern for the microphone alone, with request code 3.
     */
    public final boolean requestAudioPermission() {
        if (CommonUtils.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 3);
            return false;
        }
    }

    /**
     * Marks one notification read on the server, and does nothing when logged out or offline.
     * NotificationsCallback updates the local count.
     */
    public final void markNotificationRead(long notificationId) {
        if (!pref.getValue("is_logged_in", false

        )) {
            return;
        }
        if (!AppUtils.isInternetConnected(getActivity())) {
            return;
        }
        String token = pref.getValue("access_token", "");
        service.readNotifications(token, new long[]{notificationId}).enqueue(new NotificationsCallback(this));
    }

    /**
     * Layout to inflate in onCreateView, or null to use the superclass's view without binding.
     */
    public abstract Integer getLayoutResId();

}
