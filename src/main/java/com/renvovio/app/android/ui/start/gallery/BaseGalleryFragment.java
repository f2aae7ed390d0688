/*
 * Shared gallery screen: lays out a two-column, vertically scrolling staggered grid and turns item
 * taps into calls on the subclass's PhotoSelectionListener. Subclasses supply that listener, and
 * whoever loads the images fills the grid, the count text and the empty text.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.RecyclerItemTouchListener;

import java.util.ArrayList;

public abstract class BaseGalleryFragment extends BaseFragment {

    @Bind(R.id.gallery_recycler_view)
    RecyclerView mGalleryRecyclerView;

    @Bind(R.id.empty_textview)
    TextView mEmptyTextView;

    @Bind(R.id.newsstock_count_text_view)
    TextView mNewsStockCount;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mGalleryRecyclerView.setHasFixedSize(true);
        // Two spans, vertical orientation: items of different heights pack into two columns that
        // scroll downward.
        mGalleryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Taps are resolved to an adapter position and passed to GalleryItemClickForwarder, which
        // asks for the listener again on each tap.
        mGalleryRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(),
                new GalleryItemClickForwarder(this)));
        new EmptyGalleryAdapter(this, getActivity(), new ArrayList<>());

    }

    /**
     * Called on every tap; returning null makes taps do nothing.
     */
    public abstract PhotoSelectionListener getPhotoSelectionListener();
}
