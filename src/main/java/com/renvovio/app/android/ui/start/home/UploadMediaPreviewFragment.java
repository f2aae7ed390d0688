package com.renvovio.app.android.ui.start.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.UploadMediaPreviewPagerAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.media.MediaInfoListener;
import com.renvovio.app.android.ui.start.auction.AddInfoActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.DatePickerFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Lists the captured or picked media with their date and location, lets the user edit them, open
 * a full-screen pager, select (camera media) or drop (gallery media) items, then registers the
 * media with the service and continues to AddInfoActivity. Reads the activity extras "lstImage"
 * and "isCapturedMedia".
 */
public class UploadMediaPreviewFragment extends BaseFragment implements MediaInfoListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Request code of the place picker.
     */
    private static final int PLACE_PICKER_REQUEST = 1;

    @Inject
    RenvoVioService service;
    @Inject
    Pref pref;
    @Bind(R.id.rvImages)
    RecyclerView rvImages;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    @Bind(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @Bind(R.id.btnProceed)
    Button btnProceed;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.llLocationDateCheckBox)
    LinearLayout llLocationDateCheckBox;
    @Bind(R.id.chbkDate)
    CheckBox chbkDate;
    @Bind(R.id.chbkLocation)
    CheckBox chbkLocation;
    @Bind(R.id.ivNoImage)
    ImageView ivNoImage;
    @Bind(R.id.tvLocationAddress)
    TextView tvLocationAddress;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.llLocationDate)
    LinearLayout llLocationDate;

    List<MediaInfo> mediaList = new ArrayList<>();
    /**
     * The camera media ticked in the list; only these are uploaded when isMediaSelected is set.
     */
    List<MediaInfo> selectedMedia = new ArrayList<>();
    List<UploadMedia> uploadMedias;
    /**
     * True for media captured in the app, which are chosen by ticking them.
     */
    boolean isMediaSelected;
    /**
     * True when a date or place picked next applies to every editable media (the shared row above
     * the list), false when it applies to one media only.
     */
    boolean applyToAll;
    /**
     * Page the pager opens on, and the media a single place edit applies to.
     */
    int selectedPosition;
    /**
     * Page currently shown; hideMediaPager pauses its playback.
     */
    int currentPosition;
    /**
     * The media whose date is being picked.
     */
    int position;
    Intent pickIntent;
    int requestCode = PLACE_PICKER_REQUEST;
    UploadMediaPreviewPagerAdapter pagerAdapter;
    private PreviewListAdapterCallbacks adapter;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_upload_media_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // Without the extra, mediaList stays the empty list and isMediaSelected stays false.
        if (intent != null && intent.hasExtra("lstImage")) {
            List<MediaInfo> list = intent.getParcelableArrayListExtra("lstImage");
            mediaList = list;
            isMediaSelected = intent.getBooleanExtra("isCapturedMedia", false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvImages.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        chbkDate.setOnCheckedChangeListener(this);
        chbkLocation.setOnCheckedChangeListener(this);
        llLocationDate.setVisibility(View.GONE);
        try {
            // If Play services are missing or need an update, pickIntent stays null and
            // openPlacePicker shows a toast instead.
            pickIntent = new PlacePicker.IntentBuilder().build(getActivity());
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        showProgress();
        new PreviewMediaLoadTask(this).execute();
    }

    /**
     * Runs off the main thread: reads the date, place and size of every media from the file, and
     * gives each the uuid that matches it with the service's answer.
     */
    List<MediaInfo> loadMediaInfo(List<MediaInfo> list) {
        for (MediaInfo mediaInfo : list) {
            // The incoming coordinates are saved first, because the metadata read below can
            // replace them.
            double latitude = mediaInfo.latitude;
            double longitude = mediaInfo.longitude;
            if (mediaInfo.isVideo) {
                AppUtils.readVideoMetadata(getActivity(), mediaInfo);
            } else {
                AppUtils.readImageExif(mediaInfo);
            }
            // A place attached at capture time is kept even if the file does not carry it yet.
            if (mediaInfo.latitude == 0 && mediaInfo.longitude == 0 && (latitude != 0 || longitude != 0)) {
                mediaInfo.latitude = latitude;
                mediaInfo.longitude = longitude;
                mediaInfo.doesContainsLocation = true;
            }
            // (0, 0) is treated as no place, so no address lookup is done for it; proceed rejects
            // such media later.
            if (mediaInfo.latitude != 0 || mediaInfo.longitude != 0) {
                mediaInfo.mediaAddress = AppUtils.reverseGeocode(getActivity(), mediaInfo.latitude, mediaInfo.longitude);
            }
            // A fresh uuid is drawn on every load, so loading the same media again gives it a
            // different id.
            mediaInfo.uuid = UUID.randomUUID().toString();
            mediaInfo.fileName = new File(mediaInfo.imagePath).getName();
            // The format follows only the video flag: every video is sent as mp4 and every image
            // as jpg, whatever the file's extension.
            mediaInfo.mediaFormat = mediaInfo.isVideo ? "mp4" : "jpg";
            mediaInfo.isCapturedFromApp = mediaInfo.isfromCamera;
            mediaInfo.mediaUploadedDevice = AppUtils.getDeviceName();
            // Camera media start ticked; the user unticks the ones not to upload.
            if (mediaInfo.isfromCamera) {
                mediaInfo.isMediaSelected = true;
            }
        }
        return list;
    }

    /**
     * Shows the loaded media in the list, or the empty view when there is none.
     */
    void updatePreview() {
        // selectedMedia is rebuilt from the flags, so the ticks set in loadMediaInfo decide the
        // first selection.
        selectedMedia.clear();
        for (MediaInfo mediaInfo : mediaList) {
            if (mediaInfo.isMediaSelected) {
                selectedMedia.add(mediaInfo);
            }
        }
        adapter = new PreviewListAdapterCallbacks(this, mediaList, getActivity(), false);
        rvImages.setAdapter(adapter);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mediaList.isEmpty()) {
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText(R.string.msg_no_media_selection);
            btnProceed.setEnabled(false);
        } else {
            llEmptyView.setVisibility(View.GONE);
            btnProceed.setEnabled(true);
        }
        // The shared date and place row is offered only when there is more than one media.
        llLocationDateCheckBox.setVisibility(mediaList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the full-screen pager on selectedPosition.
     */
    void setupPager() {
        pagerAdapter = new UploadMediaPreviewPagerAdapter(getChildFragmentManager(), mediaList, getActivity(),
                this, false, true);
        viewPager.setAdapter(pagerAdapter);
        // Old listeners are cleared first; otherwise each reopening would add one more
        // PreviewPageChangeListener.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new PreviewPageChangeListener(this));
        currentPosition = selectedPosition;
        viewPager.setVisibility(View.VISIBLE);
        new Handler().post(new PreviewPagerSetItemRunnable(this));
    }

    public void hideMediaPager() {
        if (pagerAdapter != null) {
            ((UploadMediaPreviewPagerFragment) pagerAdapter.getItem(currentPosition)).pausePlayback();
        }
        viewPager.setVisibility(View.GONE);
        viewPager.setAdapter(null);
        pagerAdapter = null;
    }

    /**
     * Asks for a date for the media at pos, or for every editable media when pos is -1.
     */
    void showDatePicker(int pos) {
        // The flag must be set before the picker opens, because setSelectedDate reads it when the
        // date comes back.
        applyToAll = pos == -1;
        DatePickerFragment.newInstance(new UploadMediaDateSetListener(this, pos))
                .show(getFragmentManager(), "datePicker");
    }

    void setSelectedDate(Calendar calendar) {
        for (int index = 0; index < mediaList.size(); index++) {
            MediaInfo mediaInfo = mediaList.get(index);
            // With applyToAll, every date-editable media changes; otherwise only the one at
            // position changes, whether or not it is editable.
            if (applyToAll ? mediaInfo.isDateEditable : index == position) {
                mediaInfo.mediaDate = calendar.getTimeInMillis();
                mediaInfo.isMediaEdited = true;
                refreshMedia(index, mediaInfo);
            }
        }
        if (applyToAll) {
            // The shared row shows the date only for applyToAll; a single-media pick leaves that
            // row unchanged.
            tvDate.setText(DateFormatter.formatDate(calendar.getTimeInMillis()));
        }
    }

    private void setSelectedPlace(Place place) {
        for (int index = 0; index < mediaList.size(); index++) {
            MediaInfo mediaInfo = mediaList.get(index);
            // Single picks use selectedPosition, not position; onMediaPreview sets it before the
            // picker opens.
            if (applyToAll ? mediaInfo.isLocationEditable : index == selectedPosition) {
                mediaInfo.latitude = place.getLatLng().latitude;
                mediaInfo.longitude = place.getLatLng().longitude;
                // String.valueOf turns a missing address into the text "null" rather than a null
                // field.
                mediaInfo.mediaAddress = String.valueOf(place.getAddress());
                mediaInfo.isLatLongManuallyEntered = true;
                mediaInfo.doesContainsLocation = true;
                mediaInfo.isMediaEdited = true;
                refreshMedia(index, mediaInfo);
            }
        }
        if (applyToAll) {
            tvLocationAddress.setText(place.getAddress());
        }
    }

    private void refreshMedia(int index, MediaInfo mediaInfo) {
        // adapter exists only after updatePreview, so edits must not arrive before it. The pager
        // is refreshed only while it is open.
        adapter.replaceMedia(index, mediaInfo);
        if (pagerAdapter != null) {
            pagerAdapter.updateMedia(mediaInfo, index);
        }
    }

    /**
     * Drops a gallery media from the upload.
     */
    void deleteMedia(int pos) {
        // pos must be a valid index. mediaList is not changed directly here; the removal goes
        // through the adapter, which was built on mediaList.
        MediaInfo mediaInfo = mediaList.get(pos);
        selectedMedia.remove(mediaInfo);
        adapter.removeMedia(mediaInfo);
        updateEmptyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Progress shown by openPlacePicker is hidden for any result, a cancel included.
        if (requestCode == PLACE_PICKER_REQUEST) {
            hideProgress();
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlacePicker.getPlace(data, getActivity());
                // A null place leaves every media unchanged.
                if (place != null) {
                    setSelectedPlace(place);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both box states are read again on each change, so either box's event refreshes the whole
        // row.
        tvDate.setVisibility(chbkDate.isChecked() ? View.VISIBLE : View.GONE);
        tvLocationAddress.setVisibility(chbkLocation.isChecked() ? View.VISIBLE : View.GONE);
        llLocationDate.setVisibility(chbkDate.isChecked() || chbkLocation.isChecked() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btnProceed, R.id.tvLocationAddress, R.id.tvDate, R.id.tvLocationAddressTitle})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnProceed:
                // Captured media upload only the ticked ones; gallery media upload the whole list.
                proceed(isMediaSelected ? selectedMedia : mediaList);
                break;
            case R.id.tvDate:
                showDatePicker(-1);
                break;
            case R.id.tvLocationAddress:
            case R.id.tvLocationAddressTitle:
                // The all-media place picker opens only while the location box is ticked;
                // otherwise the tap does nothing.
                if (chbkLocation.isChecked()) {
                    applyToAll = true;
                    openPlacePicker();
                }
                break;
        }
    }

    void openPlacePicker() {
        if (pickIntent == null) {
            showToast(getString(R.string.google_play_not_available));
            return;
        }
        showProgress();
        // requestCode is PLACE_PICKER_REQUEST, which onActivityResult checks before hiding
        // progress.
        startActivityForResult(pickIntent, requestCode);
    }

    /**
     * Registers the media with the service; every one needs a place and a date first.
     */
    private void proceed(List<MediaInfo> medias) {
        if (medias.isEmpty()) {
            showToast(getString(R.string.msg_no_media_selection));
            return;
        }
        ArrayList<HashMap<String, Object>> metaData = new ArrayList<>();
        for (MediaInfo mediaInfo : medias) {
            // Validation stops at the first media without a place or date, and nothing is sent;
            // (0, 0) counts as no place.
            if (mediaInfo.latitude == 0 && mediaInfo.longitude == 0) {
                showToast(getString(R.string.select_location_to_post_media));
                return;
            }
            // A date of zero or less means none was read or picked.
            if (mediaInfo.mediaDate <= 0) {
                showToast(getString(R.string.select_date_to_post_medias));
                return;
            }
            metaData.add(AppUtils.getMediaInfoMap(mediaInfo));
        }
        // Login and network are checked only once every media has passed validation.
        if (!requireLogin(pref, 4, Constants.SIGNUP_LOGIN_SCREEN.ADD_INFO_SCREEN.toString())) {
            return;
        }
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getString(R.string.no_internet));
            return;
        }
        showProgress();
        service.updateMetaData(pref.getValue("access_token", ""), metaData)
                .enqueue(new UploadMediaResponseCallback(this));
    }

    /**
     * Continues with the registered media to the screen that collects the news stock details.
     */
    void openAddInfo() {
        Intent intent = new Intent(getActivity(), AddInfoActivity.class);
        // The cast needs uploadMedias to be an ArrayList or null; any other List type throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("lstUploadMedia", (ArrayList<? extends Parcelable>) uploadMedias);
        intent.putExtra("isCapturedMedia", isMediaSelected);
        startActivity(intent);
        // This activity is finished, so going back from AddInfoActivity skips this screen.
        getActivity().finish();
    }

    /**
     * Date picked in the pager: the pager calls this "share".
     */
    @Override
    public void onMediaShare(int pos, MediaInfo media) {
        showDatePicker(pos);
    }

    /**
     * Place tapped in the pager: the pager calls this "preview".
     */
    @Override
    public void onMediaPreview(int pos, MediaInfo media) {
        // A single place edit: setSelectedPlace will change only the media at pos.
        applyToAll = false;
        selectedPosition = pos;
        openPlacePicker();
    }

    /**
     * "Post" tapped in the pager: the pager calls this "delete". It proceeds like the Proceed
     * button.
     */
    @Override
    public void onMediaDelete(int pos, MediaInfo media) {
        proceed(isMediaSelected ? selectedMedia : mediaList);
    }
}
