/*
 * Lets the user build a set of hashtags by typing them or by tapping entries in two lists: popular
 * trends for the device's resolved city and country, and recent tags for a logged-in user. The
 * chosen tags are shown in hashTagView. The hashTags list is restored from saved state or the
 * fragment arguments under "HASH_TAGS", saved back under that key, and returned to the calling
 * activity under "data" with RESULT_OK. onViewCreated wires the widgets, starts TrendsLoadTask
 * when an address is found and requests recent trends through the service. The static helpers take
 * the fragment as a parameter so that the listener, task and callback objects built with this
 * fragment can drive it.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.amazonaws.util.IOUtils;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.datalayer.model.Trend;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserHashTag;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.RecentTrendingHashTagAdapter;
import com.renvovio.app.android.ui.adapters.TrendingHashTagAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.RecyclerItemTouchListener;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;
import com.renvovio.app.android.utils.HashTagChip;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.hashtag.HashTagView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import java.net.HttpURLConnection;
import javax.net.ssl.HttpsURLConnection;

/**
 * This fragment lets the user add hashtags, either typed in or picked from popular and recent trends.
 */
public class AddHashTagFragment extends BaseFragment implements TextView.OnEditorActionListener {

    /**
     * A single filter object is shared by every instance; onViewCreated installs it as the edit
     * text's only input filter.
     */
    private static InputFilter tagFilter = new HashTagInputFilter();
    /**
     * Preferences supply the stored device coordinates, the login flag, the access token and the
     * analytics context.
     */
    @Inject
    Pref pref3;
    /**
     * Used only for the recent-trends request of a logged-in user, whose reply goes to
     * RecentTrendsCallback.
     */
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.hashTagView)
    HashTagView hashTagView;
    @Bind(R.id.hash_tag_edit_text)
    EditText mHashTagEditText;
    @Bind(R.id.hash_tag_recycler_view)
    RecyclerView mHashTagsRecyclerView;
    @Bind(R.id.trends_radiogroup)
    RadioGroup mTrendsGroup;
    @Bind(R.id.popular_radio)
    RadioButton mPopularRadioButton;
    @Bind(R.id.recent_radio)
    RadioButton mRecentRadioButton;
    @Bind(R.id.recent_hash_tag_recycler_view)
    RecyclerView mRecentTrendsRecylcerView;
    @Bind(R.id.tvHasTagHint)
    TextView tvHasTagHint;
    /**
     * Backing list of the popular tab; addTagFromList removes an entry once it has been added as a
     * tag, then notifies trendingAdapter.
     */
    List<Trend> trends = new ArrayList<Trend>();
    TrendingHashTagAdapter trendingAdapter;
    RecentTrendingHashTagAdapter recentAdapter;
    /**
     * The list restored from arguments or saved state and returned under "data"; restoreHashTags
     * can replace the reference, so never cache it.
     */
    ArrayList<HashTag> hashTags = new ArrayList<HashTag>();
    @Bind(R.id.tvTwitterHashTageMessage)
    TextView tvTwitterHashTageMessage;
    @Bind(R.id.tvRecentHashTageMessage)
    TextView tvRecentHashTageMessage;

    /**
     * Base address read from a system property with a fallback; fetchFromUrl appends the country
     * and locality directly, so the base must end in a slash.
     */
    String trendsUrl = System.getProperty("renvovio.trends_url", "https://trends.example/");
    /**
     * Both stay empty until the geocoder returns an address; fetchFromUrl skips an empty part.
     */
    private String locality = "";
    private String countryName = "";

    /**
     * Recent tags for the logged-in user, shown by recentAdapter; tapped entries are removed from
     * this list.
     */
    List<UserHashTag> userHashTags = new ArrayList<UserHashTag>();

    /**
     * Adds the typed tag, if any, and returns the selected tags to the calling activity.
     */
    static void saveTagsAndFinish(AddHashTagFragment fragment) {
        // Text still in the edit box becomes a tag before saving; text with a space aborts the
        // save and leaves the screen open.
        if (!fragment.mHashTagEditText.getText().toString().isEmpty()) {
            if (fragment.mHashTagEditText.getText().toString().contains(" ")) {
                fragment.showLongToast(fragment.getResources().getString(R.string.plese_remove_space));
                return;
            }
            String tagTitle = "#" + fragment.mHashTagEditText.getText().toString();
            if (tagTitle.length() > 0) {
                // Duplicates are matched ignoring case, so typing "food" while "#Food" is shown
                // gives the "already added" toast and nothing is saved.
                for (HashTag hashTag : fragment.hashTagView.getTags()) {
                    if (hashTag.getTitle().equalsIgnoreCase(tagTitle)) {
                        fragment.showToast(tagTitle + fragment.getResources().getString(R.string.is_already_added));
                        return;
                    }
                }
                // A failing addTag is only logged; the hint is still hidden and the box cleared.
                try {
                    fragment.hashTagView.addTag(new HashTag(tagTitle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.tvHasTagHint.setVisibility(View.GONE);
                fragment.mHashTagEditText.setText("");
            }
        }
        // Joins the tag titles with commas for analytics, e.g. "#a" and "#b" give "#a,#b"; with no
        // tags the string stays empty.
        String tags = "";
        for (int h = 0; h < fragment.hashTagView.getTags().size(); h++) {
            HashTag hashTag = fragment.hashTagView.getTags().get(h);
            if (h == 0) {
                tags = hashTag.getTitle();
            } else {
                tags = tags.concat(",").concat(hashTag.getTitle());
            }
        }
        AnalyticsEvents.logAddHashTagSave(fragment.pref3, tags);
        Intent returnIntent = new Intent();
        // The result carries the hashTags list, read by the caller under "data".
        returnIntent.putParcelableArrayListExtra("data", fragment.hashTags);
        fragment.getActivity().setResult(Activity.RESULT_OK, returnIntent);
        fragment.getActivity().finish();
    }

    /**
     * Moves the tapped entry of the recent or the popular list into the selected tags.
     */
    static void addTagFromList(AddHashTagFragment fragment, int position, boolean fromRecent) {
        // IndexOutOfBoundsException is caught, which covers a stale position in an ArrayList and
        // the string index error of an empty entry.
        try {
            // fromRecent picks userHashTags and recentAdapter; otherwise trends and
            // trendingAdapter are used.
            if (fromRecent) {
                // Spaces are stripped and exactly one leading "#" is kept, so "New York" becomes
                // "#NewYork" and "#Big Game" becomes "#BigGame".
                if (fragment.userHashTags.get(position).getHashTag().charAt(0) == '#') {
                    fragment.hashTagView.addTag(new HashTag(fragment.userHashTags.get(position).getHashTag().replace(" ", "")));
                } else {
                    fragment.hashTagView.addTag(new HashTag("#" + fragment.userHashTags.get(position).getHashTag().replace(" ", "")));
                }
                // Removing the entry after adding it keeps it from being offered again, and the
                // adapter is notified afterwards so list positions match the shorter list.
                fragment.userHashTags.remove(position);
                fragment.tvHasTagHint.setVisibility(View.GONE);
                fragment.recentAdapter.notifyDataSetChanged();
            } else {
                if (fragment.trends.get(position).getName().charAt(0) == '#') {
                    fragment.hashTagView.addTag(new HashTag(fragment.trends.get(position).getName().replace(" ", "")));
                } else {
                    fragment.hashTagView.addTag(new HashTag("#" + fragment.trends.get(position).getName().replace(" ", "")));
                }
                fragment.trends.remove(position);
                fragment.tvHasTagHint.setVisibility(View.GONE);
                fragment.trendingAdapter.notifyDataSetChanged();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds recentAdapter over userHashTags; an empty list hides the recycler and shows the "no
     * hashtag found" message instead.
     */
    static void showRecentTrends(AddHashTagFragment fragment) {
        fragment.recentAdapter = new RecentTrendingHashTagAdapter(fragment.userHashTags);
        if (fragment.userHashTags.size() == 0) {
            fragment.mRecentTrendsRecylcerView.setVisibility(View.GONE);
            fragment.tvRecentHashTageMessage.setVisibility(View.VISIBLE);
            fragment.tvRecentHashTageMessage.setText(fragment.getResources().getString(R.string.no_hasetag_found));
        } else {
            fragment.mRecentTrendsRecylcerView.setVisibility(View.VISIBLE);
            fragment.tvRecentHashTageMessage.setVisibility(View.GONE);
            fragment.mRecentTrendsRecylcerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(fragment.getActivity())
                    .color(fragment.getResources().getColor(R.color.light_gray)).build());
            fragment.mRecentTrendsRecylcerView.setHasFixedSize(true);
            fragment.mRecentTrendsRecylcerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
            fragment.mRecentTrendsRecylcerView.setAdapter(fragment.recentAdapter);
            // Taps in the recent list reach PositionSelectListener, which is built with this
            // fragment.
            fragment.mRecentTrendsRecylcerView.addOnItemTouchListener(new RecyclerItemTouchListener(fragment.getActivity(),
                    new PositionSelectListener(fragment)));
        }
    }

    /**
     * Same layout logic as showRecentTrends for the popular tab, over trends and trendingAdapter.
     */
    static void showPopularTrends(AddHashTagFragment fragment) {
        fragment.trendingAdapter = new TrendingHashTagAdapter(fragment.trends);
        if (fragment.trends.size() == 0) {
            fragment.mHashTagsRecyclerView.setVisibility(View.GONE);
            fragment.tvTwitterHashTageMessage.setVisibility(View.VISIBLE);
            fragment.tvTwitterHashTageMessage.setText(fragment.getResources().getString(R.string.no_hasetag_found));
        } else {
            fragment.mHashTagsRecyclerView.setVisibility(View.VISIBLE);
            fragment.tvTwitterHashTageMessage.setVisibility(View.GONE);
            fragment.mHashTagsRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(fragment.getActivity())
                    .color(fragment.getResources().getColor(R.color.light_gray)).build());
            fragment.mHashTagsRecyclerView.setHasFixedSize(true);
            fragment.mHashTagsRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
            fragment.mHashTagsRecyclerView.setAdapter(fragment.trendingAdapter);
            // Taps in the popular list reach PositionDeselectListener, which is built with this
            // fragment.
            fragment.mHashTagsRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(fragment.getActivity(),
                    new PositionDeselectListener(fragment)));
        }
    }

    /**
     * Saved state wins over the fragment arguments; restoreHashTags leaves hashTags unchanged when
     * the bundle is null or lacks "HASH_TAGS".
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            restoreHashTags(savedInstanceState);
        } else {
            restoreHashTags(getArguments());
        }

        // A "HASH_TAGS" entry that holds null would leave hashTags null, so it is replaced with an
        // empty list before use.
        if (hashTags == null) {
            hashTags = new ArrayList<HashTag>();
        }
        // Show the hint only while no hashtag has been added.
        try {
            hashTagView.setTags(hashTags);
            if (hashTagView.getTags().size() > 0) {
                tvHasTagHint.setVisibility(View.GONE);
            } else {
                tvHasTagHint.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Log screen view for analytics
        CommonUtils.trackScreen(SCREEN_NAME.ADD_HASHTAG.toString());
        // The toolbar views belong to the host activity, so its layout must contain
        // toolbar_right_action and toolbar_title or these calls fail.
        TextView rightAction = (TextView) getActivity().findViewById(R.id.toolbar_right_action);
        rightAction.setVisibility(View.VISIBLE);
        TextView toolbar = (TextView) getActivity().findViewById(R.id.toolbar_title);
        toolbar.setText(getString(R.string.add_tags).toUpperCase());
        toolbar.setTextColor(getContext().getResources().getColor(R.color.gray_80));
        mHashTagEditText.setOnEditorActionListener(this);
        // Replaces any filters from the layout with tagFilter alone.
        mHashTagEditText.setFilters(new InputFilter[]{tagFilter});
        mHashTagEditText.requestFocus();

        hashTagView.setAdapter(new HashTagChip(getActivity()));
        hashTagView.setOnTagClickListener(new HashTagSelectionListener(this));
        // Puts the cursor after any text already present in the box.
        if (!TextUtils.isEmpty(mHashTagEditText.getText().toString())) {
            mHashTagEditText.setSelection(mHashTagEditText.getText().toString().length());
        }

        rightAction.setOnClickListener(new HideKeyboardClickListener(this));

        // Hides the soft keyboard even though the edit text just took focus.
        InputMethodManager inputMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(mHashTagEditText.getWindowToken(), 0);

        // Last stored device position; stays at zero when none is known.
        double deviceLatitude = 0.00, deviceLongitude = 0.00;

        try {
            // The coordinates are stored as strings; "0.00" for both means no stored position. If
            // the latitude parses but the longitude does not, the latitude keeps its value and the
            // longitude stays zero.
            String latitude = pref3.getValue("DeviceLatitude", "0.00");
            String longitude = pref3.getValue("DeviceLongitude", "0.00");
            if (!(latitude.equalsIgnoreCase("0.00") && longitude.equalsIgnoreCase("0.00"))) {
                deviceLatitude = Double.parseDouble(latitude);
                deviceLongitude = Double.parseDouble(longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Resolve the position to a city and country, which are used for the trends request.
            Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
            // Asks for at most one address; with no stored position the geocoder is still asked
            // about 0,0.
            List<Address> addresses = geocoder.getFromLocation(deviceLatitude, deviceLongitude, 1);
            // The trends task starts only when an address comes back, so without one the popular
            // list is never loaded here.
            if (addresses.size() > 0) {
                // A missing locality or country name becomes "", which fetchFromUrl leaves out of
                // the address.
                locality = addresses.get(0).getLocality() != null ? addresses.get(0).getLocality() : "";
                countryName = addresses.get(0).getCountryName() != null ? addresses.get(0).getCountryName() : "";
                addresses.get(0).getCountryCode();
                new TrendsLoadTask(this).execute();
            }
        } catch (Exception e) {
            // Without a resolved location the trends are not requested.
        }

        // Offline, only the recent tab shows the no-internet message; the popular tab is left as
        // it is.
        if (!AppUtils.isInternetConnected((Context) getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            tvRecentHashTageMessage.setVisibility(View.VISIBLE);
            tvRecentHashTageMessage.setText(getResources().getString(R.string.no_internet));
            mRecentTrendsRecylcerView.setVisibility(View.GONE);
        } else {
            // Logged-out users get no tab switch and no recent request; only the popular recycler
            // is visible.
            if (!pref3.getValue("is_logged_in", false)) {
                mTrendsGroup.setVisibility(View.GONE);
                mHashTagsRecyclerView.setVisibility(View.VISIBLE);
                mRecentTrendsRecylcerView.setVisibility(View.GONE);
                tvTwitterHashTageMessage.setVisibility(View.GONE);
                tvRecentHashTageMessage.setVisibility(View.GONE);
            } else {
                UserDetails userDetails = AppUtils.getUserDetails(pref3);
                // Sends the stored access token, the user id and the constant 2; the reply is
                // handled by RecentTrendsCallback.
                renvoVioService.getRecentTrends(pref3.getValue("access_token", ""), userDetails.getUserId(), 2).enqueue(new RecentTrendsCallback(this));
            }
        }

        // Listeners are attached before the default selection, so setChecked below reaches
        // TwitterTabCheckedListener whenever it changes the button's state.
        mPopularRadioButton.setOnCheckedChangeListener(new TwitterTabCheckedListener(this));
        mRecentRadioButton.setOnCheckedChangeListener(new RecentTabCheckedListener(this));

        //Initialize to Default - Popular tab
        mRecentRadioButton.setChecked(false);
        mPopularRadioButton.setChecked(true);

        try {
            // onActivityCreated, which the framework calls after onViewCreated, sets the hint
            // again once the tags are restored.
            if (hashTagView.getTags().size() > 0 || hashTags.size() > 0) {
                tvHasTagHint.setVisibility(View.GONE);
            } else {
                tvHasTagHint.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the tag count cannot be read, the hint is hidden.
            tvHasTagHint.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the popular list for the generic error message.
     */
    public final void showError() {
        mHashTagsRecyclerView.setVisibility(View.GONE);
        tvTwitterHashTageMessage.setVisibility(View.VISIBLE);
        tvTwitterHashTageMessage.setText(getResources().getString(R.string.error_message));
    }

    private void restoreHashTags(Bundle arguments) {
        if (arguments != null && arguments.containsKey("HASH_TAGS")) {
            try {
                hashTags = arguments.getParcelableArrayList("HASH_TAGS");
            } catch (Exception e) {
                e.printStackTrace();
                hashTags = new ArrayList<HashTag>();
            }
        }
    }

    /**
     * Writes hashTags under the same key restoreHashTags reads, so rotation keeps the list.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putParcelableArrayList("HASH_TAGS", hashTags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_add_hash_tag;
    }

    /**
     * The return value tells the edit text whether the event was consumed; false lets it handle
     * the key itself.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isEnterPressed = false;
        // The key down already handled this Enter press, so the matching key up is only consumed.
        if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }
        // && binds tighter than ||, so this holds for an Enter key event or for an IME Done
        // action, even when event is null.
        if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            // Blank input, including spaces only, saves and finishes with hashTags, as
            // saveTagsAndFinish does but without adding a tag.
            if (v.getText().toString().trim().isEmpty()) {
                // take to previous page
                isEnterPressed = true;
                String tags = "";
                for (int h = 0; h < hashTags.size(); h++) {
                    HashTag hashTag = hashTags.get(h);
                    if (h == 0) {
                        tags = hashTag.getTitle();
                    } else {
                        tags = tags.concat(",").concat(hashTag.getTitle());
                    }
                }
                AnalyticsEvents.logAddHashTagSave(pref3, tags);
                Intent returnIntent = new Intent();
                returnIntent.putParcelableArrayListExtra("data", hashTags);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            } else {
                // Because blank text was handled above, this only rejects text such as "a b",
                // keeping the box so the user can edit it.
                if (v.getText().toString().contains(" ")) {
                    showLongToast(getResources().getString(R.string.plese_remove_space));
                    isEnterPressed = true;
                } else {
                    String tagTitle = "#" + v.getText().toString();
                    if (tagTitle.length() > 0) {
                        // A duplicate, matched ignoring case, is reported and the event consumed;
                        // the typed text stays in the box.
                        for (HashTag hashTag : hashTagView.getTags()) {
                            if (hashTag.getTitle().equalsIgnoreCase(tagTitle)) {
                                showToast(tagTitle + getResources().getString(R.string.is_already_added));
                                return true;
                            }
                        }
                        // Typed tags are logged separately from the final save before being added.
                        AnalyticsEvents.logAddHashTagOther(pref3, tagTitle);
                        try {
                            hashTagView.addTag(new HashTag(tagTitle));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvHasTagHint.setVisibility(View.GONE);
                        mHashTagEditText.setText("");
                        isEnterPressed = true;
                    } else {
                        // take to previous page
                        cancelAndFinish();
                    }
                }
            }
        }
        // Stays false when the event is neither Enter nor Done.
        return isEnterPressed;
    }

    /**
     * Hides the keyboard first, then finishes with RESULT_CANCELED and no data.
     */
    protected final void cancelAndFinish() {
        hideKeyboard();
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /**
     * Twitter Trends Request
     */
    public final String fetchFromUrl(String urlString) {
        // Returns null for any non-200 reply or any exception; callers must handle null.
        String result = null;
        try {
            // Country and locality are appended with no separator after the base; with "New
            // Zealand" and "Palmerston North" the path ends in "New%20Zealand/Palmerston%20North"
            // after the replace below.
            if (!countryName.isEmpty()) {
                urlString += countryName;
            }

            if (!locality.isEmpty()) {
                urlString += "/" + locality;
            }

            // Only spaces are percent-encoded; other characters pass through as they are.
            urlString = urlString.replace(" ", "%20");
            URL url = new URL(urlString);

            // Blocking network I/O, so this must not run on the main thread, where Android rejects
            // network calls.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setRequestMethod("GET");
            // Both the read and the connect timeout are 60 000 ms.
            conn.setReadTimeout(60 * 1000); // 60 seconds
            conn.setConnectTimeout(60 * 1000); // 60 seconds

            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");

            conn.setDoInput(true);
            conn.setDoOutput(false);

            // Reading the response code is what sends the GET request.
            int responseCode = conn.getResponseCode();

            // HTTP_OK is the status 200 constant that HttpsURLConnection inherits, so this also
            // applies to plain http addresses.
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                if (conn.getContentEncoding() != null) {
                    conn.getContentEncoding();
                }
                // The whole body is read into one string through the AWS IOUtils helper.
                result = IOUtils.toString(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
