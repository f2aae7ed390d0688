package com.renvovio.app.android.ui.start.intro;

import android.os.Bundle;

/**
 * Factory for creating Introduction fragments
 */
public final class IntroFragmentFactory {

    private final Bundle bundle;

    /**
     * The position is stored under the "position" argument key, which the built fragment reads.
     */
    public IntroFragmentFactory(int position) {
        bundle = new Bundle();
        bundle.putInt("position", position);
    }

    /**
     * Every call shares the same Bundle instance as its arguments.
     */
    public IntroductionFragment build() {
        IntroductionFragment fragment = new IntroductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
