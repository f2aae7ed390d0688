package com.renvovio.app.android.ui.start.auction;

import android.os.Bundle;

/**
 * Builds AddDescriptionFragment with a fresh argument bundle. The description is stored under the
 * key "description", the name of the fragment's @Arg field.
 */
public final class AddDescriptionFragmentBuilder {

    private final Bundle mArguments;

    public AddDescriptionFragmentBuilder(String title) {
        mArguments = new Bundle();

        mArguments.putString("description", title);
    }

    public AddDescriptionFragment build() {
        final AddDescriptionFragment addDescriptionFragment = new AddDescriptionFragment();
        addDescriptionFragment.setArguments(mArguments);
        return addDescriptionFragment;
    }

}
