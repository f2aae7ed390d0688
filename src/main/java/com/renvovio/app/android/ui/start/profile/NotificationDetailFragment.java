/*
 * Shows one notification in full. It reads the model and its list position from the hosting
 * activity's intent, fills the image and text views, and slides them into place. When the
 * notification is still unread and the user is logged in and online, it sends a read request for
 * that single id. The action button replaces this screen with the camera screen.
 */
package com.renvovio.app.android.ui.start.profile;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NotificationGeneralString;
import com.renvovio.app.android.datalayer.model.NotificationModel;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.MediaFileUtils;

import javax.inject.Inject;

public class NotificationDetailFragment extends BaseFragment {

    /**
     * Filled from the intent extra "NotificationModel" in onViewCreated; the list screen puts the
     * same key when it opens this screen.
     */
    public NotificationModel notificationModel;

    /**
     * Row index in the list screen; 0 when the intent has no "position" extra.
     */
    public int position;

    @Bind(R.id.ivBackgroundImage)
    ImageView ivBackgroundImage;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvMessage)
    TextView tvMessage;

    @Bind(R.id.tvNote)
    TextView tvNote;

    @Bind(R.id.btnAction)
    Button btnAction;

    @Inject
    RenvoVioService renvoVioService;

    private NotificationGeneralString generalString;

    @Inject
    Pref pref;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_notification_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity().getIntent() != null) {
            notificationModel = getActivity().getIntent().getParcelableExtra("NotificationModel");
            position = getActivity().getIntent().getIntExtra("position", 0);
        }

        // Display part of the model (image url, title, description, data) used to fill every view
        // below.
        generalString = notificationModel.getNotificationGeneralString();


        // The image is loaded only when a url is present; otherwise the view keeps its layout
        // content.
        if (!TextUtils.isEmpty(generalString.getImageurl()))
            MediaFileUtils.loadImage(ivBackgroundImage.getContext(), generalString.getImageurl(), ivBackgroundImage);


        // The image drops in from 1000 px above while the three text views rise from 500 px below;
        // all four run for 400 ms and start together.
        ObjectAnimator objectAnimatorimageview =
                ObjectAnimator.ofFloat(ivBackgroundImage, "translationY", -1000f, 0f);
        objectAnimatorimageview.setDuration(400);

        ObjectAnimator objectAnimatortitle = ObjectAnimator.ofFloat(tvTitle, "translationY", 500f, 0f);
        objectAnimatortitle.setDuration(400);

        ObjectAnimator objectAnimatormessage = ObjectAnimator.ofFloat(tvMessage, "translationY", 500f, 0f);
        objectAnimatormessage.setDuration(400);

        ObjectAnimator objectAnimatornote = ObjectAnimator.ofFloat(tvNote, "translationY", 500f, 0f);
        objectAnimatornote.setDuration(400);



        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setTarget(objectAnimatortitle);
        animatorSet.setTarget(objectAnimatormessage);
        animatorSet.setTarget(objectAnimatorimageview);
        animatorSet.setTarget(objectAnimatornote);
        animatorSet.playTogether(objectAnimatortitle, objectAnimatormessage, objectAnimatornote, objectAnimatorimageview);
        animatorSet.start();

        tvTitle.setText(generalString.getTitle());
        tvMessage.setText(generalString.getDescription());

        // An empty data value leaves the note view with its layout text.
        if (!TextUtils.isEmpty(generalString.getData())) {
            tvNote.setText(generalString.getData());
        }

        // Only unread notifications are reported, and only when logged in and online. The request
        // carries a one-element id array and the stored access token.
        if (notificationModel != null && !notificationModel.isRead()) {

            if (pref.getValue("is_logged_in", false) && AppUtils.isInternetConnected(getActivity())) {
                long notificationIds[] = new long[1];
                notificationIds[0] = notificationModel.getNotificationId();

                renvoVioService.readNotifications(pref.getValue("access_token", ""), notificationIds)
                        .enqueue(new NotificationDetailCallback(this));
            }
        }

        CommonUtils.trackScreen(Constants.SCREEN_NAME.NOTIFICATION_DETAIL.toString());

    }

    @Override
    public void onStart() {
        super.onStart();
        // Screen tracking runs once in onViewCreated and again on every onStart.
        CommonUtils.trackScreen(getActivity(), "Notification detail screen", AppUtils.getUserId(pref));
    }

    @OnClick(R.id.btnAction)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAction:
                // CLEAR_TOP brings an existing camera screen to the front and drops what sits
                // above it. The hosting activity is then finished, so pressing back does not
                // return here.
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

}
