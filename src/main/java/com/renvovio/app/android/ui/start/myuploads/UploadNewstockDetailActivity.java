/*
 * Hosts an UploadNewStockDetailsFragment under a toolbar and forwards toolbar clicks, upload
 * completion, activity results and the back key to it. createFragment stores the fragment in
 * detailsFragment and onDestroy clears it, and the methods that use that field check it for null
 * first. The fragment in turn drives the toolbar through setEditVisible and setAddMediaVisible,
 * where true hides a button. On back, the activity either closes the fragment's add-media pager or
 * finishes, returning position and the fragment's list when the item was not a new upload.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;
import com.renvovio.app.android.ui.start.auction.UploadCallback;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.search.NewStockDetailsFragment;
import com.renvovio.app.android.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UploadNewstockDetailActivity extends ToolBarActivity implements UploadCallback
{
    /**
     * Set only in createFragment and cleared in onDestroy; outside that span it is null, and the
     * click helpers and onUploadCompleted then do nothing while back simply finishes.
     */
    UploadNewStockDetailsFragment detailsFragment;
    private FragmentManager fragmentManager;
    public TextView editText;
    private ImageView addMediaButton;
    @Bind(R.id.ivBack)
    ImageView ivBack;

    /**
     * The three static helpers let a listener reach the fragment through the activity; each is a
     * no-op while detailsFragment is null, such as before createFragment or after onDestroy.
     */
    static void onEditClicked(UploadNewstockDetailActivity activity) {
        if (activity.detailsFragment != null) {
            activity.detailsFragment.onEditClicked();
        }
    }

    static void onAddMediaClicked(UploadNewstockDetailActivity activity) {
        if (activity.detailsFragment != null) {
            activity.detailsFragment.onAddMediaClicked();
        }
    }

    static void onBackClicked(UploadNewstockDetailActivity activity) {
        if (activity.detailsFragment != null) {
            activity.detailsFragment.onBackClicked();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(this.toolbar);
        this.fragmentManager = this.getSupportFragmentManager();
        this.toolbar.findViewById(R.id.toolbar_title_left);
        // The view with id toolbar_right must be a TextView and ivAddMedia an ImageView, or these
        // casts throw ClassCastException.
        this.editText = (TextView) this.toolbar.findViewById(R.id.toolbar_right);
        this.addMediaButton = (ImageView) this.toolbar.findViewById(R.id.ivAddMedia);
        this.editText.setText(this.getString(R.string.edit));
        this.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background));
        // Both listeners are set on ivBack, and the second one replaces the first, so only
        // BackPressListener takes effect.
        this.ivBack.setOnClickListener(new BackClickListener(this));
        this.editText.setOnClickListener(new EditDoneClickListener(this));
        this.ivBack.setOnClickListener(new BackPressListener(this));
        this.addMediaButton.setOnClickListener(new ActionButtonListener(this));
    }

    // Passing true hides the add-media button.
    public final void setAddMediaVisible(boolean hidden) {
        if (hidden) {
            this.addMediaButton.setVisibility(View.GONE);
        } else {
            this.addMediaButton.setVisibility(View.VISIBLE);
        }
    }

    // Passing true hides the edit button.
    public final void setEditVisible(boolean hidden) {
        if (hidden) {
            this.editText.setVisibility(View.GONE);
        } else {
            this.editText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        // Stored before it is returned so the click helpers, onBackPressed and onUploadCompleted
        // reach this same instance.
        UploadNewstockDetailActivity.this.detailsFragment = new UploadNewStockDetailsFragment();
        return UploadNewstockDetailActivity.this.detailsFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so any later callback sees null and skips the fragment.
        UploadNewstockDetailActivity.this.detailsFragment = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an UploadNewStockDetailsFragment receives the result. If none is found, or getFragments
        // returns null or an empty list, the result is dropped.
        List fragments = UploadNewstockDetailActivity.this.fragmentManager.getFragments();
        if (fragments != null && fragments.size() > 0) {
            Iterator iterator = fragments.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    return;
                }

                android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment)iterator.next();
                // Only the first details fragment receives the result
                if((fragment instanceof UploadNewStockDetailsFragment)) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }
            }
        }
    }

    /**
     * The branches are tried in order: add-media pager open, new upload, paged list, then plain
     * list; only the first match runs.
     */
    @Override
    public void onBackPressed() {
        try {
            AppUtils.getRotation(this);
            if (this.detailsFragment != null) {
                // While the add-media pager is showing, back only swaps it for the scroll view and
                // shows both toolbar buttons again (false means shown); the activity stays open.
                if (this.detailsFragment.viewPagerAddMedia.getVisibility() == View.VISIBLE) {
                    UploadNewStockDetailsFragment fragment = this.detailsFragment;
                    fragment.viewPagerAddMedia.setVisibility(View.GONE);
                    fragment.nestedScrollView.setVisibility(View.VISIBLE);
                    ((UploadNewstockDetailActivity) fragment.getActivity()).setEditVisible(false);
                    ((UploadNewstockDetailActivity) fragment.getActivity()).setAddMediaVisible(false);
                } else if (this.detailsFragment.isNewUpload) {
                    // A new upload from the camera returns to CameraActivity with
                    // FLAG_ACTIVITY_CLEAR_TOP, which closes the activities above an existing
                    // CameraActivity in the task; other new uploads just close with the zoom
                    // animation. Neither path sets a result.
                    if (this.detailsFragment.isFromCamera) {
                        Intent intent = new Intent(this, CameraActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.startActivity(intent);
                        this.finish();
                    } else {
                        this.finish();
                        this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                    }
                } else if (this.detailsFragment.isPaged) {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("position", this.detailsFragment.position);
                        intent.putExtra("page", this.detailsFragment.page);
                        intent.putExtra("ITEMS_IN_PAGE", this.detailsFragment.itemsInPage);
                        // The cast assumes newStocks is an ArrayList of Parcelable items.
                        // Anything else throws, and the catch below then finishes the activity
                        // without setting a result.
                        intent.putParcelableArrayListExtra("newstockList", (ArrayList) this.detailsFragment.newStocks);
                        this.setResult(RESULT_OK, intent);
                        this.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.finish();
                    }
                    // Runs after the try or the catch, so the zoom animation plays whether or not
                    // the result was set.
                    this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                } else {
                    // Unpaged items return only position and the list; the animation is overridden
                    // in both the success and the failure path.
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("position", this.detailsFragment.position);
                        intent.putParcelableArrayListExtra("newstockList", (ArrayList) this.detailsFragment.newStocks);
                        this.setResult(RESULT_OK, intent);
                        this.finish();
                        this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.finish();
                        this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                    }
                }
            } else {
                // With no fragment the activity finishes without setResult, so the caller gets
                // RESULT_CANCELED and no extras.
                this.finish();
            }
        } catch (Exception e) {
            // Reached by any exception above, for example a null pager or scroll view once the
            // binder's unbind has cleared the fragment's fields; finish runs and then the default
            // back handling.
            e.printStackTrace();
            this.finish();
            super.onBackPressed();
        }
    }

    /**
     * All upload details are ignored; completion only makes an existing fragment refresh.
     */
    @Override
    public final void onUploadCompleted(String newstockId, String message, long timeLeft, int progress, long timeElapsed) {
        if (this.detailsFragment != null) {
            this.detailsFragment.refreshAfterUpload();
        }
    }

}
