package com.renvovio.app.android.ui.start.auction;

import android.os.Bundle;

/**
 * Builds AddDescriptionFragment with a fresh argument bundle. The title is stored under the key
 * "title" for the fragment to read.
 */
public final class AddDescriptionFragmentBuilder {

    private final Bundle mArguments;

    public AddDescriptionFragmentBuilder(String title) {
        mArguments = new Bundle();

        mArguments.putString("title", title);
    }

    public AddDescriptionFragment build() {
        final AddDescriptionFragment addDescriptionFragment = new AddDescriptionFragment();
        addDescriptionFragment.setArguments(mArguments);
        return addDescriptionFragment;
    }

}
