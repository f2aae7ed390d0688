/*
 * Hosts the news-stock details screen around one NewStockDetailsFragment, which createFragment
 * builds and keeps in a field. The static helpers and the back handling read that field. onCreate
 * fetches the toolbar's edit button, cart count and cart area and attaches click listeners to them
 * and to the back icon. Results from started activities are passed to the details fragment. Back
 * press returns list state to the caller according to which screen opened the fragment.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;
import com.renvovio.app.android.ui.start.profile.MyCartActivity;
import com.renvovio.app.android.ui.start.search.NewStockDetailsFragment;
import com.renvovio.app.android.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsStockDetailsActivity extends ToolBarActivity {


    @Bind(R.id.ivBack)
    ImageView ivBack;
    NewStockDetailsFragment fragment;
    public TextView rightButton;
    private RelativeLayout cartLayout;
    private TextView cartCount;
    private Animation zoomInAnimation;
    private FragmentManager fragmentManager;

    /**
     * MyCartActivity is started from the fragment, and the slide transition is applied to the
     * fragment's activity; with no fragment held, for example after onDestroy, nothing happens.
     */
    static void openCart(NewsStockDetailsActivity activity) {
        if (activity.fragment != null) {
            NewStockDetailsFragment detailsFragment = activity.fragment;
            detailsFragment.startActivity(new Intent(detailsFragment.getActivity(), MyCartActivity.class));
            detailsFragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    /**
     * Does nothing when no fragment is held; otherwise switches the details fragment into edit
     * mode.
     */
    static void handleEditClick(NewsStockDetailsActivity activity) {
        if (activity.fragment != null) {
            activity.fragment.enterEditMode();
        }
    }

    /**
     * Asks the fragment to save the item, and is skipped when the fragment reference has been
     * cleared.
     */
    static void handleBackClick(NewsStockDetailsActivity activity) {
        if (activity.fragment != null) {
            activity.fragment.saveNewsStock();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setSupportActionBar(toolbar);
        //** Get Toolbar views **//
        toolbar.findViewById(R.id.toolbar_title_left);
        rightButton = (TextView) toolbar.findViewById(R.id.toolbar_right);
        cartCount = (TextView) toolbar.findViewById(R.id.tvCartCount);
        cartLayout = (RelativeLayout) toolbar.findViewById(R.id.rlCart);
        rightButton.setText(getString(R.string.edit));
        cartLayout.setVisibility(View.VISIBLE);
        // If loading fails, zoomInAnimation stays null and setCartCount's try block catches the
        // failure that startAnimation then raises.
        try {
            zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background));
        ivBack.setOnClickListener(new NewsStockSaveClickListener(this));

        cartLayout.setOnClickListener(new NewsStockActionClickListener(this));
        rightButton.setOnClickListener(new NewsStockEditClickListener(this));
        ivBack.setOnClickListener(new NewsStockBackClickListener(this));

    }


    // A true argument hides the button
    public final void setRightButtonVisible(boolean isVisible) {

        if (isVisible)
            rightButton.setVisibility(View.GONE);
        else
            rightButton.setVisibility(View.VISIBLE);
    }

    public final void setCartVisible(boolean isVisible) {
        if (isVisible)
            cartLayout.setVisibility(View.VISIBLE);
        else
            cartLayout.setVisibility(View.GONE);
    }

    /**
     * The text is updated even when the animation fails, because that exception is caught first;
     * for example, setCartCount(3) shows "3".
     */
    public final void setCartCount(int cartCountNumber) {
        try {
            cartCount.startAnimation(zoomInAnimation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        cartCount.setText(String.valueOf(cartCountNumber));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        // Each call replaces the held reference, so the helpers and onBackPressed act on the most
        // recently created fragment.
        fragment = new NewStockDetailsFragment();
        return fragment;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the reference makes the static helpers and onBackPressed behave as if no
        // fragment exists.
        fragment = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(getClass().getSimpleName(), "onActivityResult");
        // getFragments may return null, hence the check; only the first NewStockDetailsFragment
        // found receives the result, and the loop then stops.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof NewStockDetailsFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        // If anything below throws, the outer catch finishes the activity and also runs the
        // default back handling.
        try {
            AppUtils.hideSoftKeyboard(this);
            if (fragment != null) {
                // A search-list origin returns the position, category, page, sort type, page size
                // and query along with the list; the origins below return less.
                if (fragment.fromSearchList) {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("position", fragment.position);
                        intent.putExtra("category_id", fragment.categoryId);
                        intent.putExtra("page", fragment.pageNumber);
                        intent.putExtra("type", fragment.sortOrder);
                        intent.putExtra("ITEMS_IN_PAGE", fragment.itemsPerPage);
                        intent.putExtra("searchQuery", fragment.searchQuery);
                        // The cast throws ClassCastException when newsStockList is not an
                        // ArrayList; the catch then finishes without calling setResult, so the
                        // caller gets no data.
                        intent.putParcelableArrayListExtra("newstockList", (ArrayList<? extends Parcelable>) fragment.newsStockList);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        finish();
                        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                    }
                } else if (fragment.fromFavorites || fragment.fromPublicProfile) {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("position", fragment.position);
                        intent.putParcelableArrayListExtra("newstockList", (ArrayList<? extends Parcelable>) fragment.newsStockList);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        finish();
                        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                    }
                } else {
                    // Any other origin finishes with no result set and without the zoom
                    // transition.
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
            super.onBackPressed();

        }

    }
}
