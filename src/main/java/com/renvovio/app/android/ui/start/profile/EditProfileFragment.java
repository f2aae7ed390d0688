/*
 * Shows the signed-in user's profile read-only and lets the options menu switch it into edit mode.
 * Saving sends edits, feedback and a new profile picture through the injected service.
 * onViewCreated fills the fields from stored user details and stats, sets up two grids (uploads
 * and jobs) backed by lists this fragment owns, and starts requests whose callback objects get
 * this fragment. Tab state lives in photosSelected and two message strings, which showPhotos and
 * showJobs read to choose between a grid and a placeholder message. A new picture comes from the
 * camera or the gallery, is recorded in imagePath and imageName in onActivityResult, and is handed
 * on when saveProfile runs.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaForJob;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;
import com.renvovio.app.android.ui.adapters.ProfileJobsAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.MediaFileUtils;
import com.renvovio.app.android.utils.view.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class EditProfileFragment extends BaseFragment {

    static final String TAG = EditProfileFragment.class.getName();
    @Bind(R.id.profile_photo_image_view)
    CircleImageView mProfileImageView;
    @Bind(R.id.username_text_view)
    TextView mUserNameTextView;
    @Bind(R.id.email_edit_text)
    TextView mEmailIdTextView;
    @Bind(R.id.about_text_view)
    EditText mAboutTextView;
    @Bind(R.id.address_text_view)
    TextView mAddressTextView;
    @Bind(R.id.verify_now_button)
    TextView mVerifyNow;
    @Bind(R.id.bio_paragraph_text)
    TextView mBioParagraphText;
    @Bind(R.id.email_text)
    TextView mEmailText;
    @Bind(R.id.feedback_layout)
    LinearLayout mFeedbackLayout;
    @Bind(R.id.feedback_rating)
    RatingBar mFeedbackRating;
    @Bind(R.id.feedback_text)
    EditText mFeedbackText;
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.rvJObs)
    RecyclerView rvJObs;
    @Bind(R.id.rvPhotoes)
    RecyclerView rvPhotoes;
    @Bind(R.id.llJobs)
    LinearLayout llJobs;
    @Bind(R.id.llPhotoes)
    LinearLayout llPhotoes;

    @Bind(R.id.tvJobSTitle)
    TextView tvJobSTitle;
    @Bind(R.id.tvPhotoesTitle)
    TextView tvPhotoesTitle;
    @Bind(R.id.newsstock_count)
    TextView mNewsStockCount;
    @Bind(R.id.task_count)
    TextView mTaskCount;
    @Bind(R.id.tvJobMessage)
    TextView tvJobMessage;
    @Bind(R.id.tvPhotoesMessage)
    TextView tvPhotoesMessage;
    @Bind(R.id.rlJobMessage)
    RelativeLayout rlJobMessage;
    @Bind(R.id.rlPhotoesMessage)
    RelativeLayout rlPhotoesMessage;
    @Bind(R.id.clMain)
    CoordinatorLayout clMain;
    @Inject
    Pref pref;
    /**
     * True while the uploads tab is shown. Only showPhotos and showJobs set it, and updateTabs
     * reads it to redraw the same tab.
     */
    boolean photosSelected;
    NewStockAdapter newStockAdapter;
    ProfileJobsAdapter profileJobsAdapter;
    /**
     * Both lists are created in onViewCreated. A 1101 result later replaces newsStocks with the
     * list returned by the detail screen and passes it to newStockAdapter.setStocks.
     */
    List<NewsStock> newsStocks;
    List<MediaForJob> mediaForJobs;
    UserDetails userDetails;
    Bitmap profileBitmap = null;
    /**
     * Local file path of a newly chosen picture; it stays null until a camera or gallery result
     * sets it. A non-empty value is what makes saveProfile request a picture upload.
     */
    private String imagePath = null;
    private String imageName = null;
    /**
     * Being static, the output URI chosen in openCamera outlives any one fragment instance, so the
     * request-2 branch of onActivityResult can still read it.
     */
    private static Uri cameraImageUri = null;
    private UserStatsWSResponse userStats;
    /**
     * Placeholder text for an empty grid; onViewCreated sets each one to the loading text, or to
     * the no-internet text when offline.
     */
    String photosMessage = "";
    String jobsMessage = "";

    /**
     * position indexes mediaForJobs, so it must be a valid index into that list. The item's
     * reference id goes out as taskId and its media id as mediaId.
     */
    static void openJobDisplay(EditProfileFragment fragment, int position) {
        Intent intent = new Intent(fragment.getActivity(), JobDisplayActivity.class);
        intent.putExtra("taskId", fragment.mediaForJobs.get(position).getReferenceId());
        intent.putExtra("mediaId", fragment.mediaForJobs.get(position).getMediaId());
        fragment.startActivity(intent);
    }

    /**
     * Hands the adapter's current list, not newsStocks, to the detail screen along with the tapped
     * position, under request 1101. The raw ArrayList cast needs getStocks to return an ArrayList,
     * otherwise it throws ClassCastException.
     */
    static void openNewstockDetail(EditProfileFragment fragment, int position, View view, TextView textView) {
        Intent intent = new Intent(fragment.getActivity(), UploadNewstockDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("fromUpload", true);
        intent.putParcelableArrayListExtra("newstockList", (ArrayList) fragment.newStockAdapter.getStocks());
        fragment.startActivityForResult(intent, 1101);
        // Called right after starting the activity so the zoom animations apply to that
        // transition.
        fragment.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * Redraws whichever tab photosSelected names, then adds (S) to each title when its list holds
     * more than one item. For example, one upload shows the plain upload string and two show it
     * followed by (S). Both lists must already exist, so this only works after onViewCreated.
     */
    static void updateTabs(EditProfileFragment fragment) {
        if (!fragment.photosSelected) {
            fragment.showJobs();
        } else {
            fragment.showPhotos();
        }
        if (fragment.newsStocks.size() > 1) {
            fragment.tvPhotoesTitle.setText(fragment.getActivity().getResources().getString(R.string.upload)
                .concat("(S)"));
        } else {
            fragment.tvPhotoesTitle.setText(fragment.getActivity().getResources().getString(R.string.upload));
        }
        if (fragment.mediaForJobs.size() > 1) {
            fragment.tvJobSTitle.setText(fragment.getActivity().getResources().getString(R.string.job).concat("(S)"));
        } else {
            fragment.tvJobSTitle.setText(fragment.getActivity().getResources().getString(R.string.job));
        }
    }

    /**
     * Tries the ACTION_PICK gallery picker first under request 1001. If starting it throws, KitKat
     * and later fall back to ACTION_OPEN_DOCUMENT under 1004, while older versions only log the
     * error. onActivityResult sends both results to loadPickedImage.
     */
    static void openGallery(EditProfileFragment fragment) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                fragment.startActivityForResult(intent, 1004);
            }
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null result here is absorbed by the try blocks below, which leave the views as laid
        // out. Both values are read again in onActivityResult.
        userDetails = AppUtils.getUserDetails(pref);
        userStats = AppUtils.getUserStats(pref);

        CommonUtils.trackScreen(Constants.SCREEN_NAME.USER_PROFILE.toString());
        try {
            mUserNameTextView.setText(userDetails.getUserName());
            mEmailIdTextView.setText(userDetails.getEmailAddress());
            mAboutTextView.setText(userDetails.getUserBio());
            mAddressTextView.setText(userDetails.getUserAddress());

            // Feedback text and stars are shown only when a feedback object exists.
            if (userDetails.getUserFeedbackBO() != null) {
                mFeedbackText.setText(userDetails.getUserFeedbackBO().getFeedback());
                mFeedbackRating.setRating(userDetails.getUserFeedbackBO().getStars());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Once verified, the button shows the verified text and stops taking clicks. Otherwise
            // it keeps its listener, which opens the verify screen under request 21.
            if (userStats.isUserEmailVerified()) {
                mVerifyNow.setText(getString(R.string.verified_profile));
                mVerifyNow.setClickable(false);
            } else {
                mVerifyNow.setText(getString(R.string.verify_now));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Everything starts read-only. enableEditing turns all of these back on except the email
        // field, which stays disabled.
        mAboutTextView.setEnabled(false);
        mEmailIdTextView.setEnabled(false);
        mUserNameTextView.setEnabled(false);
        mProfileImageView.setEnabled(false);
        mAddressTextView.setEnabled(false);
        mFeedbackRating.setEnabled(false);
        mFeedbackText.setEnabled(false);

        // Two-column vertical staggered grids. Nested scrolling is off so each grid moves with the
        // enclosing scroll instead of scrolling on its own.
        rvJObs.setHasFixedSize(true);
        rvJObs.setLayoutManager(new StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL));
        rvJObs.setNestedScrollingEnabled(false);

        rvPhotoes.setHasFixedSize(true);
        rvPhotoes.setLayoutManager(new StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL));
        rvPhotoes.setNestedScrollingEnabled(false);

        // The lists must exist before showPhotos runs, because it reads newsStocks.size().
        newsStocks = new ArrayList();
        mediaForJobs = new ArrayList();
        newStockAdapter =
            new EditProfileStockAdapter(this,getActivity(), newsStocks, Constants.SCREEN_NAME.USER_PROFILE.toString(), pref);
        profileJobsAdapter = new EditProfileJobsAdapter(this, getActivity(), mediaForJobs);

        rvPhotoes.setAdapter(newStockAdapter);
        rvJObs.setAdapter(profileJobsAdapter);

        // Set before showPhotos because showPhotos copies photosMessage into tvPhotoesMessage at
        // the moment it runs. Later changes to the string show only on the next showPhotos call.
        photosMessage = getResources().getString(R.string.loading);
        try {
            showPhotos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each list is requested only when online; offline, that tab's message becomes the
        // no-internet text instead. The access token is read from prefs and defaults to an empty
        // string.
        if (!AppUtils.isInternetConnected(getActivity())) {
            photosMessage = getResources().getString(R.string.no_internet);
        } else {
            photosMessage = getResources().getString(R.string.loading);
            renvoVioService.getMyNewsStockFootagesUploaded(pref.getValue("access_token", ""))
                .enqueue(new UploadedNewstockCallback(this));
        }

        if (!AppUtils.isInternetConnected(getActivity())) {
            jobsMessage = getResources().getString(R.string.no_internet);
        } else {
            jobsMessage = getResources().getString(R.string.loading);
            // In a try block because userDetails may be null at this point.
            try {
                renvoVioService.getMyTaskFootagesUploaded(pref.getValue("access_token", ""),
                    userDetails.getUserId()).enqueue(new UploadedFootagesCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Loads the picture asynchronously as a bitmap into a target sized to the screen width
            // on both sides. ProfileImageTarget receives this fragment.
            String url = userDetails.getUserPictureUrl();
            Glide.with(getActivity()).asBitmap().load(url).into(new ProfileImageTarget(this, CommonUtils.screenWidth,
                CommonUtils.screenWidth));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        getActivity().getMenuInflater().inflate(R.menu.menu_edit_profile, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        if (item.getItemId() == R.id.action_editprofile) {
            enableEditing();
        }

        if (item.getItemId() == R.id.action_doneprofile) {
            saveProfile();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler for the four views the binder gives listeners to; it dispatches on the clicked
     * view's id.
     */
    @OnClick({ R.id.profile_photo_image_view, R.id.verify_now_button, R.id.llPhotoes, R.id.llJobs}) void onClick(View v) {
        switch (v.getId()) {
            case R.id.llPhotoes:
                showPhotos();
                break;
            case R.id.llJobs:
                showJobs();
                break;

            case R.id.profile_photo_image_view: {

                // Options are take photo, choose from library and cancel, in that order.
                // PhotoSourceDialogListener receives the same array along with this fragment.
                final CharSequence sources[] = {
                    getActivity().getResources().getString(R.string.take_photo),
                    getActivity().getResources().getString(R.string.choose_from_library),
                    getActivity().getResources().getString(R.string.cancel) };

                AppUtils.showListDialog(getActivity(), sources,
                    getActivity().getResources().getString(R.string.add_photo),
                    new PhotoSourceDialogListener(this, sources));
                break;
            }

            case R.id.verify_now_button:
                // Request 21 pairs with the check in onActivityResult, where result code 22
                // switches the button to its verified state.
                startActivityForResult(new Intent(getActivity(), VerifyEmailAcitvity.class),
                    21);
                break;

            default:
                break;
        }
    }

    /**
     * Runs three checks in order and stops at the first failure, showing a toast with its reason:
     * a valid username, a rating of at least 1 whenever feedback text is entered, and
     * connectivity. For example, feedback "good" with 0.5 stars fails, while empty feedback with 0
     * stars passes. An exception while reading the username counts as invalid; one in the feedback
     * check is logged and skipped.
     */
    protected final boolean isInputValid() {
        boolean isValid = false;

        try {
            if (!AppUtils.isValidUsername(mUserNameTextView.getText().toString().trim())) {
                showToast(getResources().getString(R.string.enter_username));
                return isValid;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return isValid;
        }
        try {
            if (!mFeedbackText.getText().toString().isEmpty() && mFeedbackRating.getRating() < 1.0f) {
                showToast(getResources().getString(R.string.please_enter_your_ratings));
                return isValid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            return isValid;
        }

        isValid = true;
        return isValid;
    }
    /**
     * Selects the uploads tab. It shows the grid, or the placeholder with photosMessage when
     * newsStocks is empty, and hides both job views. It then swaps colours so the selected tab is
     * light blue with white text and the other tab the reverse.
     */
    final void showPhotos() {
        photosSelected = true;
        if (newsStocks.size() == 0) {
            rvPhotoes.setVisibility(View.GONE);
            rlPhotoesMessage.setVisibility(View.VISIBLE);
            tvPhotoesMessage.setText(photosMessage);
        } else {
            rvPhotoes.setVisibility(View.VISIBLE);
            rlPhotoesMessage.setVisibility(View.GONE);
        }
        rvJObs.setVisibility(View.GONE);
        rlJobMessage.setVisibility(View.GONE);

        llPhotoes.setBackgroundColor(getActivity().getResources().getColor(R.color.light_blue));
        llJobs.setBackgroundColor(Color.WHITE);
        tvPhotoesTitle.setTextColor(Color.WHITE);
        tvJobSTitle.setTextColor(getActivity().getResources().getColor(R.color.light_blue));
        mTaskCount.setTextColor(getActivity().getResources().getColor(R.color.light_blue));
        mNewsStockCount.setTextColor(Color.WHITE);
    }

    /**
     * Mirror image of showPhotos for the jobs tab. Clearing photosSelected is what makes
     * updateTabs redraw this tab.
     */
    final void showJobs() {
        photosSelected = false;
        if (mediaForJobs.size() == 0) {
            rvJObs.setVisibility(View.GONE);
            rlJobMessage.setVisibility(View.VISIBLE);
            tvJobMessage.setText(jobsMessage);
        } else {
            rvJObs.setVisibility(View.VISIBLE);
            rlJobMessage.setVisibility(View.GONE);
        }
        rvPhotoes.setVisibility(View.GONE);
        rlPhotoesMessage.setVisibility(View.GONE);

        llJobs.setBackgroundColor(getActivity().getResources().getColor(R.color.light_blue));
        llPhotoes.setBackgroundColor(Color.WHITE);
        tvJobSTitle.setTextColor(Color.WHITE);
        tvPhotoesTitle.setTextColor(getActivity().getResources().getColor(R.color.light_blue));
        mNewsStockCount.setTextColor(getActivity().getResources().getColor(R.color.light_blue));
        mTaskCount.setTextColor(Color.WHITE);
    }

    /**
     * The output URI is stored for the request-2 branch of onActivityResult. If MediaFileUtils
     * returns none, no camera is launched and no message is shown. A device with no camera app
     * throws ActivityNotFoundException, which ends in a toast.
     */
    final void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            cameraImageUri = MediaFileUtils.getOutputUri(getActivity(), 1);
            if (cameraImageUri != null) {
                // Read permission is granted explicitly from N onward. Write permission is added
                // on every version so the camera app can write its image to the output URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                startActivityForResult(intent, 2);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showToast(getString(R.string.no_camera_installed_message));
        }
    }

    /**
     * Enqueues up to three independent requests without waiting for any of them. Feedback is
     * always sent, even when empty and even offline. A picture token request goes out only if a
     * path was picked and the device is online. The profile update goes out only when online with
     * a valid username.
     */
    protected final void saveProfile() {
        InputMethodManager inputMethodManager =
            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard, using the about field's window token, before anything is sent.
        inputMethodManager.hideSoftInputFromWindow(mAboutTextView.getWindowToken(), 0);

        // 5 is only the initial capacity; the map holds two keys, the trimmed feedback text and
        // the star rating as a float.
        HashMap<String, Object> feedbackHashMap = new HashMap<String, Object>(5);
        feedbackHashMap.put("feedback", mFeedbackText.getText().toString().trim());
        feedbackHashMap.put("stars", mFeedbackRating.getRating());
        renvoVioService.saveFeedBack(pref.getValue("access_token", ""),
            userDetails.getUserId(), feedbackHashMap).enqueue(new FeedbackCallback(this));

        // The path and id are copied into locals and passed to the callback, so it works with the
        // values of this call even if the fields change later.
        String imagePath = this.imagePath;
        long userId = userDetails.getUserId();
        if (this.imagePath != null && !this.imagePath.isEmpty()) {
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
            } else {
                renvoVioService.getCognitoToken(
                    pref.getValue("access_token", ""), userDetails.getUserId())
                    .enqueue(new ProfilePictureCallback(this, imagePath, userId));
            }
        }

        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else if (!AppUtils.isValidUsername(mUserNameTextView.getText().toString().trim())) {
            showToast(getResources().getString(R.string.enter_username));
        } else {
            HashMap<String, Object> userEditProfileHashMap =
                new HashMap<String, Object>();

            userEditProfileHashMap.put("userName", mUserNameTextView.getText().toString().trim());
            userEditProfileHashMap.put("userAddress", mAddressTextView.getText().toString().trim());
            userEditProfileHashMap.put("userBio", mAboutTextView.getText().toString().trim());
            // suspend is sent as false with every update.
            userEditProfileHashMap.put("suspend", false);

            // This call takes the user id, as a string, first and the token second, the reverse of
            // the other service calls in this class.
            renvoVioService.updateProfile("" + userDetails.getUserId(),
                pref.getValue("access_token", ""), userEditProfileHashMap).enqueue(new ProfileUpdateCallback(this));
        }
    }

    /**
     * Leaves the email field disabled. Nothing in this class disables the fields again after a
     * save.
     */
    protected final void enableEditing() {
        mAboutTextView.setEnabled(true);
        mUserNameTextView.setEnabled(true);
        mProfileImageView.setEnabled(true);
        mAddressTextView.setEnabled(true);
        mFeedbackText.setEnabled(true);
        mFeedbackRating.setEnabled(true);
    }

    /**
     * Builds the storage key from the user id and imageName; for example, user 42 with photo.jpg
     * gives prod/42/photo.jpg. If imageName is null, string concatenation puts the text null
     * there.
     */
    public final void uploadProfilePic() {
        renvoVioService.updateProfilePic(pref.getValue("access_token", ""),
                userDetails.getUserId(), "delta.user",
                "prod/" + userDetails.getUserId() + "/" + imageName)
            .enqueue(new ProfilePicCallback(this));
    }

    /**
     * Resolves the picked content URI to a file path through the MediaStore DATA column, then
     * derives imageName and shows the image in the profile view. A null intent or URI leaves
     * imagePath as it was, so an earlier pick is kept.
     */
    private void loadPickedImage(Intent data, int requestCode) {
        if (data != null) {
            try {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    Cursor cursor = getActivity().getContentResolver()
                        .query(selectedImage, filePathColumn, null, null, null);
                    // Only the first row is read, and column 0 is the DATA column because it is
                    // the only one requested.
                    cursor.moveToFirst();
                    try {
                        imagePath = cursor.getString(0);
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                    cursor.close();
                }
                try {
                    imageName = new File(imagePath).getName();

                    MediaFileUtils.loadImage(getActivity(), imagePath, mProfileImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 4: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (requestStoragePermission()) {
                        openCamera();
                    }
                } else {
                    showSnackbar(clMain, getString(R.string.camera_permission_msg));
                }
                return;
            }
            case 5: {
                if (grantResults.length == 1) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            showSnackbar(clMain, getString(R.string.storage_permission_msg));
                            break;
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        userDetails = AppUtils.getUserDetails(pref);
        userStats = AppUtils.getUserStats(pref);

        if (requestCode == 21) {
            if (resultCode == 22) {
                mVerifyNow.setEnabled(false);
                mVerifyNow.setText(getString(R.string.verified_profile));
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 2) {
                    // The image is read from the URI saved in openCamera, because the capture
                    // intent was told to write there.
                    if (cameraImageUri != null) {
                        try {
                            imagePath = MediaFileUtils.getPath(getActivity(), cameraImageUri);
                            if (imagePath != null) {
                                imageName = new File(imagePath).getName();
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                        try {
                            MediaFileUtils.loadImage(getActivity(), imagePath, mProfileImageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (requestCode == 1001) {
                    loadPickedImage(data, 1001);
                } else if (requestCode == 1004) {
                    if (data != null) {
                        loadPickedImage(data, 1001);
                    }
                } else if (requestCode == 1101) {
                    // The detail screen returns the list, possibly changed, and the position to
                    // scroll to. The uploads tab is selected and its title redone with the same
                    // more-than-one rule as updateTabs. The adapter then gets the new list before
                    // scrolling.
                    showPhotos();
                    int position = data.getIntExtra("position",0);
                    newsStocks = data.getParcelableArrayListExtra("newstockList");

                    if(newsStocks.size()>1){
                        tvPhotoesTitle.setText(getActivity().getResources().getString(R.string.upload).concat("(S)"));
                    }else {
                        tvPhotoesTitle.setText(getActivity().getResources().getString(R.string.upload));

                    }
                    newStockAdapter.setStocks(newsStocks);
                    rvPhotoes.scrollToPosition(position);
                    rvPhotoes.smoothScrollToPosition(rvPhotoes.getScrollX());


                }
            }
        }
    }
}
