package com.hannesdorfmann.fragmentargs;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.start.auction.AddDescriptionFragment;
import com.renvovio.app.android.ui.start.auction.AddTitleFragment;
import com.renvovio.app.android.ui.start.intro.IntroductionFragment;

/**
 * The injector that FragmentArgs.inject looks up by this name (its annotation processor would write it; none runs in
 * this build). Sets each @Arg field from the argument its *Builder / factory stores under the field's name.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

    @Override
    public void inject(Object target) {
        // Only Fragments carry arguments here; any other target, or a Fragment whose arguments are
        // null, returns without touching a field.
        Bundle args = target instanceof Fragment ? ((Fragment) target).getArguments() : null;
        if (args == null) {
            return;
        }
        // At most one branch runs. When the key is missing, the field keeps whatever value it
        // already had.
        if (target instanceof IntroductionFragment && args.containsKey("position")) {
            ((IntroductionFragment) target).position = args.getInt("position");
        } else if (target instanceof AddTitleFragment && args.containsKey("title")) {
            ((AddTitleFragment) target).title = args.getString("title");
        } else if (target instanceof AddDescriptionFragment && args.containsKey("description")) {
            ((AddDescriptionFragment) target).description = args.getString("description");
        }
    }
}
