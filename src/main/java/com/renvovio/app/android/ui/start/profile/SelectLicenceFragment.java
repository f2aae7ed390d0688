/*
 * Lets a buyer pick a licence for one media item of a news stock and passes the priced choice to
 * the cart payment screen. onViewCreated reads the news stock and a media index from the activity
 * intent. If the stock has a non-exclusive price, it requests that price at once; otherwise it
 * asks the service for the licence tree, which fills a three-column grid level by level.
 * showLicenceWifeOptions builds rows of radio choices for a chosen licence, and saved licences
 * feed the same pricing path. Each price request rewrites licenceJson and shows an updating label
 * on the add-to-cart button. addToCart forwards priceResponse, licenceJson and the button tag, and
 * a RESULT_OK reply to request 7 closes the host activity.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LicenceParent;
import com.renvovio.app.android.datalayer.model.LicenceWife;
import com.renvovio.app.android.datalayer.model.LicenceWifeChildJson;
import com.renvovio.app.android.datalayer.model.Licences;
import com.renvovio.app.android.datalayer.model.LicenseWSResponse;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.NewsstockLicencePriceWSResponse;
import com.renvovio.app.android.datalayer.model.SavedLicence;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.LicenceAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.FullScreenImageActvity;
import com.renvovio.app.android.ui.start.FullScreenVIdeoPlayerActvity;
import com.renvovio.app.android.ui.start.payment.CartPaymentActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectLicenceFragment extends BaseFragment {

    /**
     * showLicenceWifeOptions overwrites both fields for every wife, so afterwards they hold the
     * wife count and id of the last licence shown.
     */
    int licenceWifeCount;
    long licenceId;

    private Media media;
    private NewsStock newsStock;
    private int mediaPosition;
    private String newsStockTitle = "";
    /**
     * Holds the body of the last price request actually sent. It starts empty so addToCart's
     * trimming still works if no request was made.
     */
    private String licenceJson = "";
    private String previewUrl;
    @Inject
    Pref pref;
    /**
     * showLicenceWifeOptions refills this with one entry per wife, indexed by wife position, and
     * loadLicencePrice sends it as licenceWifeChildArray.
     */
    ArrayList<String> selectedChildNames = new ArrayList<>();
    ArrayList<Long> licenceIds = new ArrayList<>();
    ArrayList<Long> parentIds = new ArrayList<>();
    /**
     * True after a saved licence was priced, false after a freshly built one; the cart receives it
     * as isSavedLicense.
     */
    boolean isSavedLicense;
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.fragment_add_cart_button)
    Button mAddCartButton;
    @Bind(R.id.licence_recycler_view)
    RecyclerView mLicenceRecyclerView;
    LicenceAdapter licenceAdapter;
    NewsstockLicencePriceWSResponse priceResponse;
    LicenseWSResponse licenseResponse;
    @Bind(R.id.back_button)
    ImageView backImage;
    @Bind(R.id.licence_title_non_exclusive)
    TextView mTxtNonExclusiveLicenceTitle;
    @Bind(R.id.licence_selection_layout)
    LinearLayout mLicenceSelectionLayout;
    @Bind(R.id.save_licence_radio)
    RadioButton mSavedLicenceRadio;
    @Bind(R.id.custom_licence_radio)
    RadioButton mCustomLicenceRadio;
    @Bind(R.id.licence_saved_view)
    LinearLayout mSavedLicenceLayout;
    @Bind(R.id.licence_custom_view)
    LinearLayout mCustomLicenceLayout;
    @Bind(R.id.licence_title)
    TextView mTxtLicenceTitle;
    @Bind(R.id.btnCustomLicence)
    Button btnCustomLicence;
    @Bind(R.id.auction_marketplace_radiogroup)
    RadioGroup auction_marketplace_radiogroup;
    @Bind(R.id.rlSavedLicence)
    RelativeLayout rlSavedLicence;
    /**
     * licencePath is joined with ">>" into this string, which becomes the add-to-cart tag and then
     * the cart's licenceParent extra.
     */
    String licencePathString;
    ArrayList<String> licencePath = new ArrayList<>();
    private boolean isNonExclusive;
    @Bind(R.id.svSavedLicence)
    ScrollView svSavedLicence;
    @Bind(R.id.svSelectLicence)
    ScrollView svSelectLicence;

    /**
     * The button doubles as a status label. While it reads the select-licence text (compared
     * ignoring case), no licence is chosen and the tap does nothing. Otherwise it is disabled
     * before addToCart, so a second tap cannot launch the cart twice; onActivityResult enables it
     * again.
     */
    @OnClick(R.id.fragment_add_cart_button)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_add_cart_button:
                if (!mAddCartButton.getText().toString().equalsIgnoreCase(getString(R.string.select_licence))) {
                    mAddCartButton.setEnabled(false);
                    addToCart();
                }
                break;
        }
    }

    /**
     * Set by showSavedLicences: true when at least one saved licence was listed, false for an
     * empty list.
     */
    boolean hasSavedLicence;

    private void addToCart() {

        // The logged type stays custom unless saved licences exist and the saved radio is checked.
        // For example, a checked saved radio with an empty list still logs custom.
        String licenceType = "CustomLicense";
        if (hasSavedLicence) {
            if(mSavedLicenceRadio.isChecked()) {
                licenceType = "SavedLicense";
            }
        }

        // Analytics failures, such as a null priceResponse, are caught so they cannot stop the
        // cart launch. licenceJson is cut to min(length, 98) characters: a 150-character body logs
        // its first 98, and a 40-character body logs whole.
        try {
            AnalyticsEvents.logSelectLicense(pref,
                    media.getMediaId(),
                    newsStockTitle,
                    String.valueOf(priceResponse.getNewsstockLicencePrice().getNewsStockBuyPrice()),
                    licenceJson.substring(0, Math.min(licenceJson.length(),98)),
                    licenceType,newsStock.getNewsStockId(), String.valueOf(isNonExclusive));
        }catch (Exception e){
            e.printStackTrace();
        }

        Intent newIntent = new Intent(getActivity(), CartPaymentActivity.class);

        newIntent.putExtra("mPriceResponse", priceResponse);
        newIntent.putExtra("newsStockId", newsStock.getNewsStockId());
        newIntent.putExtra("mediaId", media.getMediaId());
        newIntent.putExtra("licenceString", licenceJson);
        newIntent.putExtra("isNonExclusive", isNonExclusive);
        newIntent.putExtra("isSavedLicense", isSavedLicense);

        // The tag is the licence path, or the updating-price text set for non-exclusive stock.
        // With no tag the cart gets an empty string rather than null.
        if (mAddCartButton.getTag() == null) {
            newIntent.putExtra("licenceParent", "");
        } else {
            newIntent.putExtra("licenceParent", mAddCartButton.getTag().toString());
        }
        // Request code 7 is the only code onActivityResult acts on when closing this screen.
        startActivityForResult(newIntent, 7);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppUtils.getUserDetails(pref);
        AppUtils.getUserStats(pref);

        TextView toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.licence).toUpperCase());
        // The button starts disabled. The non-exclusive branch below also relabels it for a
        // pending price, while the other branch shows the select-licence text.
        mAddCartButton.setEnabled(false);
        if (getActivity().getIntent() != null) {
            // Without the extra, mediaPosition defaults to 0, so the first media of the news stock
            // is used.
            mediaPosition = getActivity().getIntent().getIntExtra("mediaPosition", 0);
            getActivity().getIntent().getStringExtra("isFrom");
            newsStock = getActivity().getIntent().getParcelableExtra("newstock");
            media = newsStock.getMedia().get(mediaPosition);
        }
        CommonUtils.trackScreen(SCREEN_NAME.LICENSE.toString());

        // Placeholder label showing a zero amount until a price request changes the text.
        mAddCartButton.setText(getString(R.string.make_payment)+" OF $0");

        // Licences of one level are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLicenceRecyclerView.setHasFixedSize(false);
        mLicenceRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter starts empty; showLicencesForLevel later supplies each level's licences
        // through updateLicences.
        licenceAdapter = new LicenceSelectionAdapter(this, getActivity(), new ArrayList<>(), 1);
        mLicenceRecyclerView.setAdapter(licenceAdapter);

        backImage.setOnClickListener(new LicenceBackClickListener(this));

        btnCustomLicence.setOnClickListener(new CustomLicenceClickListener(this));

        mSavedLicenceRadio.setOnCheckedChangeListener(new SavedLicenceCheckedListener(this));
        mCustomLicenceRadio.setOnCheckedChangeListener(new CustomLicenceCheckedListener(this));

        // The checked states are set after the listeners are attached, so the custom listener sees
        // this change to checked. The saved radio is already unchecked, so setting it to false
        // fires nothing.
        mCustomLicenceRadio.setChecked(true);
        mSavedLicenceRadio.setChecked(false);

        // A positive non-exclusive price skips the licence tree. The price is requested directly,
        // and the saved, custom and selection views and the radio group are hidden. Otherwise
        // those views are shown, the tree is fetched, and the button reads the select-licence
        // text, which onClick treats as nothing chosen.
        if (newsStock.getNewsStockNonExclusivePrice() > 0) {
            mTxtNonExclusiveLicenceTitle.setVisibility(View.VISIBLE);
            isNonExclusive = true;
            mTxtNonExclusiveLicenceTitle.setText(getString(R.string.non_exclusive_liecence_info));
            mAddCartButton.setTag(getString(R.string.updating_price));
            applyNonExclusivePrice(newsStock.getNewsStockNonExclusivePrice());
            svSavedLicence.setVisibility(View.GONE);
            mCustomLicenceLayout.setVisibility(View.GONE);
            svSelectLicence.setVisibility(View.GONE);
            auction_marketplace_radiogroup.setVisibility(View.GONE);
        } else {
            mTxtNonExclusiveLicenceTitle.setVisibility(View.GONE);
            svSavedLicence.setVisibility(View.VISIBLE);
            isNonExclusive = false;
            mCustomLicenceLayout.setVisibility(View.VISIBLE);
            svSelectLicence.setVisibility(View.VISIBLE);
            mAddCartButton.setText(getResources().getString(R.string.select_licence));
            auction_marketplace_radiogroup.setVisibility(View.VISIBLE);

            // When offline, only a toast is shown and no licence tree request is made.
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
            } else {
                showProgress();
                // The access token is read from preferences, defaulting to an empty string; the
                // reply goes to LicenseCallback, which holds this fragment.
                renvoVioService.getNewsStockLicence(pref.getValue("access_token", ""), media.getMediaId()).enqueue(new LicenseCallback(this));
            }

        }

        newsStockTitle = newsStock.getNewsStockTitle();
        // If reading the preview URL throws, previewUrl stays null.
        try {
            previewUrl = media.getS3MediaPreviewPreSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the licences of the given level that belong to the given parent.
    void showLicencesForLevel(long licenceLevel, long parentId) {
        // Scans the whole licence array and keeps entries whose level and parent id both match.
        // The title is set on each match, so the last match's parent title is the one shown. With
        // no match the title is unchanged and the adapter gets an empty list.
        List<Licences> levelLicences = new ArrayList<>();
        for (int i = 0; i < licenseResponse.getNewsstockLicences().getLicences().length; i++) {
            Licences licence = licenseResponse.getNewsstockLicences().getLicences()[i];
            if (licence.getLicenceLevel() == licenceLevel && licence.getLicenceParentId() == parentId) {
                mTxtLicenceTitle.setText(licence.getLicenceParentTitle());
                levelLicences.add(licence);
            }
        }
        hideProgress();
        // The level is narrowed to int for the adapter; levels above Integer.MAX_VALUE would wrap.
        licenceAdapter.updateLicences(levelLicences, (int) licenceLevel);
    }

    // Builds one row of choices per licence wife and requests the price of the default selection.
    void showLicenceWifeOptions(Licences licence) {
        // i is only used as the index for joining licencePath after the rows are built.
        int i = 0;
        // The grid is swapped out for the linear layout that the wife rows are added to.
        mLicenceRecyclerView.setVisibility(View.GONE);
        mLicenceSelectionLayout.setVisibility(View.VISIBLE);
        mLicenceSelectionLayout.setBackgroundColor(getResources().getColor(R.color.grey_layout));
        LicenceWife[] licenceWives = licence.getLicenceWife();
        // One empty placeholder per wife keeps the list indexed by wife position, so each entry
        // can be set by its row's position.
        selectedChildNames = new ArrayList<>(licenceWives.length);
        for (int position = 0; position < licenceWives.length; position++) {
            selectedChildNames.add("");
            LicenceWife wife = licenceWives[position];
            TextView wifeTitle = new TextView(getActivity());
            wifeTitle.setText(wife.getLicenceWifeName());
            LinearLayout.LayoutParams titleLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            float top_margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            float bottom_margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
            titleLayoutParam.setMargins(0, Math.round(top_margin), 0, Math.round(bottom_margin));
            wifeTitle.setLayoutParams(titleLayoutParam);
            wifeTitle.setGravity(Gravity.CENTER);
            mLicenceSelectionLayout.addView(wifeTitle);
            licenceWifeCount = licenceWives.length;
            licenceId = licence.getId();
            // Each wife gets a centred title with 20dp above and 7dp below, followed by its row of
            // child choices.
            addWifeChildOptions(wife.getLicenceWifeChildJson(), wife, position, licenceId, licenceWifeCount);
        }
        Log.i("Licence", selectedChildNames.toString());
        // With licencePath ["A", "B", "C"], the loop gives "A>>B>>C": the separator is added after
        // every item except the last. With an empty path, licencePathString keeps its previous
        // value, which is null if it was never set.
        if (licencePath.size() > 0) {
            licencePathString = "";
            for (; i < licencePath.size(); i++) {
                if (i < licencePath.size() - 1) {
                    licencePathString = licencePathString + licencePath.get(i) + ">>";
                } else {
                    licencePathString = licencePathString + licencePath.get(i);
                }
            }
        }
        mAddCartButton.setTag(licencePathString);
        // This runs after every row is built, and each row checked its first child during
        // building, so selectedChildNames is sent with whatever those default checks left in it.
        loadLicencePrice(licence.getId());
    }

    /**
     * Builds the same request shape as loadLicencePrice from a stored licence. The child array is
     * sent as a Gson JSON string rather than a list, and isSavedLicense becomes true. If anything
     * here throws, the failure is logged and no price request is sent.
     */
    void loadSavedLicencePrice(SavedLicence savedLicence) {
        try {
            LicenceParent licenceParent = savedLicence.getLicence();
            Gson gson = new Gson();
            gson.toJson(licenceParent);
            isSavedLicense = true;

            JSONObject licence = new JSONObject();
            licence.put("isNewsStockCustomPrice", false);

            JSONObject licenceDetail = new JSONObject();
            licenceDetail.put("licenceLeafId", licenceParent.getLicence().getLicenceLeafId());
            licenceDetail.put("licenceWifeChildArray", gson.toJson(licenceParent.getLicence().getLicenceWifeChildArray()));

            licence.put("licence", licenceDetail);
            updatePrice(licence);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Updated", "Unable to get price");
        }
    }

    void showSavedLicences(List<SavedLicence> savedLicences) {
        // Each saved licence becomes a full-width radio in one vertical group, so checking one
        // unchecks the others; each radio's listener holds its own saved licence.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.setForegroundGravity(Gravity.LEFT);
        scrollView.setVerticalScrollBarEnabled(false);
        savedLicenceGroup = new RadioGroup(getActivity());
        savedLicenceGroup.setOrientation(LinearLayout.VERTICAL);
        savedLicenceGroup.setGravity(Gravity.LEFT);
        savedLicenceGroup.setBackgroundColor(Color.WHITE);

        for (int i = 0; i < savedLicences.size(); i++) {
            SavedLicence savedLicence = savedLicences.get(i);

            RadioButton savedLicenceView = new RadioButton(getContext());
            savedLicenceView.setText(savedLicence.getLicence().getCustomLicenceName());
            // An empty StateListDrawable hides the radio circle, leaving the selector background
            // as the only mark of the choice.
            savedLicenceView.setButtonDrawable(new StateListDrawable());

            LinearLayout.LayoutParams radioButtonLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 20dp and 15dp paddings are converted to pixels; at a display density of 2.0 they
            // become 40 and 30 pixels.
            float horizontal_padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            float vertical_padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
            savedLicenceView.setPadding(Math.round(horizontal_padding), Math.round(vertical_padding), Math.round(horizontal_padding), Math.round(vertical_padding));
            savedLicenceView.setLayoutParams(radioButtonLayoutParam);
            savedLicenceView.setBackground(getResources().getDrawable(R.drawable.saved_licence_selector));
            savedLicenceView.setTextColor(getActivity().getResources().getColor(R.color.black));
            savedLicenceGroup.addView(savedLicenceView);
            savedLicenceView.setGravity(Gravity.LEFT);
            savedLicenceView.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left));
            savedLicenceView.setOnCheckedChangeListener(new SavedLicenceCheckListener(this, savedLicence));
        }
        scrollView.addView(savedLicenceGroup);
        mSavedLicenceLayout.addView(scrollView);
        // rlSavedLicence is shown only when the list is empty, and hasSavedLicence records the
        // same case for addToCart.
        if (savedLicences.size() > 0) {
            rlSavedLicence.setVisibility(View.GONE);
            hasSavedLicence = true;
        } else {
            rlSavedLicence.setVisibility(View.VISIBLE);
            hasSavedLicence = false;
        }
    }

    RadioGroup savedLicenceGroup;
    /**
     * Builds one horizontally scrolling radio row for one wife, where the choices in the row
     * exclude each other. Each choice's listener receives the row, the wife, that child, the
     * wife's position, the wife count and the licence id.
     */
    private void addWifeChildOptions(LicenceWifeChildJson[] wifeChildren, LicenceWife wife, int position, long licenceId, int licenceWifeCount) {
        // code for scroll view
        HorizontalScrollView scrollView = new HorizontalScrollView(getActivity());
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        scrollView.setLayoutParams(layout);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.setForegroundGravity(Gravity.LEFT);
        scrollView.setHorizontalScrollBarEnabled(false);
        RadioGroup wifeChildGroup = new RadioGroup(getActivity());
        wifeChildGroup.setOrientation(LinearLayout.HORIZONTAL);
        wifeChildGroup.setGravity(Gravity.LEFT);
        wifeChildGroup.setBackgroundColor(Color.WHITE);

        // The loop counter is the childIndex field, so after this returns it holds the child count
        // of the last row built.
        for (childIndex = 0; childIndex < wifeChildren.length; childIndex++) {

            LicenceWifeChildJson wifeChild = wifeChildren[childIndex];

            final RadioButton wifeChildView = new RadioButton(getContext());
            wifeChildView.setText(wifeChild.getChildName());
            wifeChildView.setButtonDrawable(new StateListDrawable());

            LinearLayout.LayoutParams radioButtonLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            float horizontal_padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            float vertical_padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
            wifeChildView.setPadding(Math.round(horizontal_padding), Math.round(vertical_padding), Math.round(horizontal_padding), Math.round(vertical_padding));
            wifeChildView.setLayoutParams(radioButtonLayoutParam);

            Drawable unselectedBackgroundDrawable = getResources().getDrawable(
                    R.drawable.auction_market_selector);
            wifeChildView.setBackground(unselectedBackgroundDrawable);
            wifeChildView.setTextColor(getActivity().getResources().getColor(R.color.black));
            wifeChildGroup.addView(wifeChildView);

            wifeChildView.setGravity(Gravity.CENTER);

            AnimationSet animation = new AnimationSet(false);
            // Each choice scales from 80% to full size over 150 ms, pivoting at 80% of its own
            // width and height.
            Animation zoomAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,Animation.RELATIVE_TO_SELF, 0.8f,Animation.RELATIVE_TO_SELF, 0.8f);
            animation.addAnimation(zoomAnimation);
            animation.setDuration(150);
            animation.start();

            wifeChildView.setAnimation(animation);

            wifeChildView.setOnCheckedChangeListener(new LicenceChildCheckListener(this, scrollView, wife, wifeChild, position, licenceWifeCount, licenceId));

            // The first child is checked after its listener is set and after it joins the group.
            // This way the listener fires for the default, and the group enforces one choice per
            // row.
            if (childIndex == 0) {
                wifeChildView.setChecked(true);
            }

        }
        scrollView.addView(wifeChildGroup);
        mLicenceSelectionLayout.addView(scrollView);
    }

    int childIndex = 0;

    /**
     * Sends a body shaped like
     * {"isNewsStockCustomPrice":false,"licence":{"licenceLeafId":12,"licenceWifeChildArray":...}}.
     * It marks the result as not from a saved licence, and any JSON failure is only logged.
     */
    void loadLicencePrice(long licenceLeafId) {
        try {
            JSONObject licence = new JSONObject();
            licence.put("isNewsStockCustomPrice", false);

            JSONObject licenceDetail = new JSONObject();
            licenceDetail.put("licenceLeafId", licenceLeafId);
            licenceDetail.put("licenceWifeChildArray", selectedChildNames);

            licence.put("licence", licenceDetail);

            isSavedLicense = false;
            updatePrice(licence);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a custom-price body, for example
     * {"isNewsStockCustomPrice":true,"newsStockNonExclusivePrice":250}. When offline, only a toast
     * is shown, and both the button and licenceJson keep their earlier state.
     */
    private void applyNonExclusivePrice(long price) {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("isNewsStockCustomPrice", true);
                object.put("newsStockNonExclusivePrice", price);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mAddCartButton.setText(getString(R.string.updating_price));
            mAddCartButton.setEnabled(false);
            licenceJson = object.toString();

            sendPriceRequest(licenceJson);
        }
    }

    /**
     * licenceJson is replaced only when a request is actually sent, so addToCart forwards the last
     * body that went to the service.
     */
    private void updatePrice(JSONObject licence) {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else {
            mAddCartButton.setText(getString(R.string.updating_price));
            mAddCartButton.setEnabled(false);
            licenceJson = licence.toString();

            sendPriceRequest(licenceJson);
        }
    }

    /**
     * The reply is handled by LicencePriceCallback, which holds this fragment.
     */
    private void sendPriceRequest(String licence) {
        renvoVioService.getNewsStockPrice(pref.getValue("access_token", ""), licence, media.getMediaId())
                .enqueue(new LicencePriceCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public
    final Integer getLayoutResId() {
        return R.layout.fragment_licence_details;
    }

    /**
     * The button is re-enabled for any result, because onClick disabled it before opening the
     * cart. Only RESULT_OK for request 7 passes RESULT_OK up and finishes the host activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("result code", resultCode + "");
        Log.i("request code", requestCode + "");
        mAddCartButton.setEnabled(true);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 7:
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any URL containing ".mp4" anywhere goes to the video player, and anything else goes to the
     * image viewer. Both screens read the URL from the "video" extra.
     */
    public final void openFullScreenPreview() {

        if (previewUrl.contains(".mp4")) {
            Intent intent = new Intent(getActivity(), FullScreenVIdeoPlayerActvity.class);
            intent.putExtra("video", previewUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), FullScreenImageActvity.class);
            intent.putExtra("video", previewUrl);
            intent.putExtra("newstockTitle", newsStockTitle);
            startActivity(intent);
        }
    }
}
