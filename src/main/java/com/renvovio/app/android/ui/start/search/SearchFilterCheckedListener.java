/*
 * Reacts to the search sort toggles by matching the button's label against three string resources
 * and storing the matching sortType. It then highlights the checked button and restarts the search
 * from page 1 with an emptied list.
 */
package com.renvovio.app.android.ui.start.search;

import android.widget.CompoundButton;

import com.renvovio.app.android.R;

final class SearchFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SearchListFragment fragment;

    SearchFilterCheckedListener(SearchListFragment searchListFragment) {
        this.fragment = searchListFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // A label matching none of the three leaves sortType unchanged, but the search is
            // still restarted.
            if (buttonView.getText().equals(this.fragment.getResources().getString(R.string.search_recent))) {
                this.fragment.sortType = 4;
            } else if (buttonView.getText().equals(this.fragment.getResources().getString(R.string.search_viewd))) {
                this.fragment.sortType = 1;
            } else if (buttonView.getText().equals(this.fragment.getResources().getString(R.string.search_liked))) {
                this.fragment.sortType = 2;
            }
            buttonView.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.blue_normal));
            // Before the adapter exists, only the sortType and colour changes apply and no search
            // is started.
            if (this.fragment.adapter == null) {
                return;
            }
            if (this.fragment.newsStocks != null) {
                this.fragment.newsStocks.clear();
            }
            this.fragment.adapter.setStocks(this.fragment.newsStocks);
            this.fragment.page = 1;
            this.fragment.loading = false;
            this.fragment.showProgress();
            this.fragment.searchNewsStocks();
            return;
        }
        // An unchecked toggle is only recoloured black; no new search is sent.
        buttonView.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.black));
    }
}
