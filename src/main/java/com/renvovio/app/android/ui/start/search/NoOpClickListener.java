/*
 * Click listener for the marketplace search screen whose onClick has no effect.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener(SearchMarketPlaceFragment fragment) {
    }

    @Override
    public void onClick(View v) {

    }
}
