/*
 * Checked-state listener for one category button. Checking the button centres it in the horizontal
 * scroller, records its category on the fragment and turns its text white. Unchecking only turns
 * the text black.
 */
package com.renvovio.app.android.ui.start.auction;

import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;

final class CategoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private AddInfoFragment fragment;
    private HorizontalScrollView scrollView;
    private NewsStockCategory category;

    CategoryCheckedChangeListener(AddInfoFragment addInfoFragment, HorizontalScrollView horizontalScrollView, NewsStockCategory newsStockCategory) {
        this.fragment = addInfoFragment;
        this.scrollView = horizontalScrollView;
        this.category = newsStockCategory;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            int width = this.fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth();
            // This is the scroll offset that centres the button on screen. For example, a screen
            // 1080 wide and a button at left 900 with width 200 give 900 - 540 + 100 = 460.
            int left = (compoundButton.getLeft() - (width / 2)) + (compoundButton.getWidth() / 2);
            this.scrollView.smoothScrollTo(left, 0);
            // The selected id and name are written only on check, so they keep the last checked
            // category.
            this.fragment.selectedCategoryId = this.category.getCategoryId();
            this.fragment.selectedCategoryName = this.category.getCategoryName();
            compoundButton.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.white));
            return;
        }
        compoundButton.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.black));
    }
}
