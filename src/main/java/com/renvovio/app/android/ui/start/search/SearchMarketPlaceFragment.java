/*
 * Marketplace search screen that shows one search list page per category in a tabbed pager and
 * sends typed queries through the pager adapter's searchFragments. Categories are read from
 * preferences when the view is created, and the tabs and list fragments are built from that one
 * list in the same order. A logged-in user without a saved default category is offered a picker
 * dialog, and the choice is saved on the server through saveDefaultCategory; a user who has one
 * opens on that category's tab. The cancel button first clears a typed query and closes the
 * activity only when the field is already empty.
 */
package com.renvovio.app.android.ui.start.search;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.SearchPagerAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchMarketPlaceFragment extends BaseFragment implements TextView.OnEditorActionListener {

    /**
     * Preference store read for the access token, the login and default-category flags, the
     * categories and the user id.
     */
    @Inject
    Pref pref42;
    @Inject
    RenvoVioService renvoVioService;

    @Bind(R.id.pager_tab)
    TabLayout titleIndicator;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.search_edit_text)
    EditText searchEditText;
    @Bind(R.id.llMain)
    LinearLayout llMain;
    @Bind(R.id.loading_text_view)
    TextView mLoadingTextView;
    @Bind(R.id.toolbar_serach_cancel)
    ImageView toolbarSerachCancel;
    @Bind(R.id.toolbar_title)
    ImageView toolbarTitle;

    int selectedTab = 0;

    /**
     * Found by id on the activity's view tree rather than through the binder; both the editor
     * listener and the cancel button read it.
     */
    private EditText searchInput;

    private SearchPagerAdapter pagerAdapter;

    /**
     * Replaced in onViewCreated; entry i matches tab i and searchFragments entry i.
     */
    public List<NewsStockCategory> categories = new ArrayList<>();

    private List<SearchListFragment> searchFragments = new ArrayList<>();

    // Saves the chosen default category on the server.
    static void saveDefaultCategory(SearchMarketPlaceFragment fragment, int categoryId, String categoryName, int position) {
        // Without a connection only a toast is shown; otherwise the keyboard is hidden and
        // progress shown before the request, and SetDefaultCategoryCallback gets the id, name and
        // position to finish the work.
        if (!AppUtils.isInternetConnected(fragment.getActivity())) {
            fragment.showToast(fragment.getResources().getString(R.string.no_internet));
        } else {
            fragment.hideKeyboard();
            fragment.showProgress();
            // Sends the stored access token, empty when none is saved, with the category id as a
            // string.
            fragment.renvoVioService.setDefaultCategory(fragment.pref42.getValue("access_token", ""), String.valueOf(categoryId))
                    .enqueue(new SetDefaultCategoryCallback(fragment, categoryId, categoryName, position));
        }
    }

    /**
     * Logs the default-category choice to analytics; any exception is printed and ignored so it
     * never reaches the caller.
     */
    static void trackDefaultCategory(SearchMarketPlaceFragment fragment, int categoryId, String categoryName, boolean selected) {
        try {
            AnalyticsEvents.logDefaultCategory(fragment.pref42, categoryId, categoryName, selected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a message that stays until OK is tapped, anchored to llMain, with up to four text
     * lines on a translucent black background; only a missing resource is caught.
     */
    static void showSnackbar(SearchMarketPlaceFragment fragment, String message) {
        try {
            Snackbar snackbar = Snackbar.make(fragment.llMain, message, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.ok, new NoOpClickListener(fragment));
            snackbar.setActionTextColor(fragment.getResources().getColor(R.color.light_blue));
            View view = snackbar.getView();
            ((TextView) view.findViewById(R.id.snackbar_text)).setMaxLines(4);
            view.setBackgroundColor(fragment.getResources().getColor(R.color.black_transparent_70));
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override public void onStart() {
        super.onStart();
        // Tracked on each start with the user id from preferences, separately from the tracking
        // call in onViewCreated.
        CommonUtils.trackScreen(getActivity(), "Marketplace screen", AppUtils.getUserId(pref42));
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categories = AppUtils.getCategories(pref42, getActivity());
        CommonUtils.trackScreen(Constants.SCREEN_NAME.MARKETPLACE.toString());
        // Keeps every category page alive, e.g. 5 categories keep 5 off-screen pages, so switching
        // tabs does not recreate the lists; it is set again once the fragments exist.
        mViewPager.setOffscreenPageLimit(categories.size());
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        searchInput = (EditText) getActivity().findViewById(R.id.search_edit_text);
        searchInput.setOnEditorActionListener(this);

        activity.setSupportActionBar(toolbar);
        titleIndicator.setupWithViewPager(mViewPager);
        // Clears any tabs so that the loop below alone defines them.
        titleIndicator.removeAllTabs();

        searchFragments = new ArrayList<>();
        // Creates one list fragment with an empty query and one tab per category, in category
        // order, so tab i and page i both refer to categories.get(i).
        for (int i = 0; i < categories.size(); i++) {
            searchFragments.add(i, SearchListFragment.newInstance("", categories.get(i).getCategoryId()));
            titleIndicator.addTab(titleIndicator.newTab().setText(categories.get(i).getCategoryName()));
        }

        pagerAdapter = new SearchPagerAdapter(getChildFragmentManager(), searchFragments, categories, getActivity());

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(searchFragments.size());

        // Default-category handling applies only to logged-in users; a missing flag counts as not
        // logged in.
        if (pref42.getValue("is_logged_in", false)) {
            if (!pref42.getValue("default_category", false)) {
                // With no saved default the picker opens only when online; offline nothing is
                // shown and the pager stays on its first page.
                if (AppUtils.isInternetConnected(getActivity())) {
                    final List<NewsStockCategory> categories = this.categories;
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_default_category);
                    dialog.setCanceledOnTouchOutside(true);
                    //for dismissing anywhere you touch
                    WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    lWindowParams.copyFrom(window.getAttributes());

                    // Lets the dialog window receive an event for touches outside it.
                    window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

                    lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    int scalePercent = 10;
                    // The dialog width is 90% of the CommonUtils.screenWidth value. For example, 1080 gives an
                    // offset of 108 and a width of 972; integer division truncates.
                    int reductionOffset = (CommonUtils.screenWidth / scalePercent);
                    lWindowParams.width = CommonUtils.screenWidth - reductionOffset;

                    window.setAttributes(lWindowParams);

                    Button txtBtnSkip = (Button) dialog.findViewById(R.id.txtBtnSkip);
                    RecyclerView rvCategories = (RecyclerView) dialog.findViewById(R.id.rvCategories);



                    CategoryPickerAdapter categoryPickerAdapter = new CategoryPickerAdapter(this, categories, getActivity(), dialog);

                    rvCategories.setHasFixedSize(true);
                    rvCategories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    rvCategories.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                            .color(getResources().getColor(R.color.gray_80))
                            .build());
                    rvCategories.setAdapter(categoryPickerAdapter);

                    txtBtnSkip.setOnClickListener(new SetDefaultCategoryClickListener(this, dialog));
                    dialog.show();
                }
            } else {

                // With a saved default the pager opens on that category's tab, its index looked up
                // in the current categories list.
                mViewPager.setCurrentItem(AppUtils.getDefaultCategoryIndex(pref42, categories));
            }
        }
        hideKeyboard();
    }

    @Override public final Integer getLayoutResId() {
        return R.layout.fragment_search_page_list;
    }



    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handle = false;

        // By operator precedence this reads as (Enter key event) or (Done action), so Done works
        // with a null event and a hardware Enter works whatever actionId is.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            this.hideKeyboard();

            // The query is trimmed for analytics and again for the search; an empty query is still
            // sent to the pages.
            AnalyticsEvents.logSearch2(textView.getText().toString().trim(), pref42);

            pagerAdapter.searchFragments(textView.getText().toString().trim());

            handle = true;

        }

        // Returning true consumes the action; any other action is left to the default handling.
        return handle;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here sets toolbar, pager and tabs before onViewCreated reads them; unbind in
        // onDestroyView clears them again.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.toolbar_serach_cancel) void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_serach_cancel:
               // A non-empty trimmed query is cleared and an empty search is sent to the pages;
               // with nothing typed, e.g. only spaces, the activity is closed.
               if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                 searchInput.setText("");
                 pagerAdapter.searchFragments("");
                }else {
                   getActivity().finish();
               }
                break;

        }
    }
}
