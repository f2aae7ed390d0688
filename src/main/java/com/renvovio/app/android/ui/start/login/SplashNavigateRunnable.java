/*
 * Runnable that moves the splash screen on, but only if the fragment is still attached when it
 * runs.
 */
package com.renvovio.app.android.ui.start.login;

final class SplashNavigateRunnable implements Runnable {

    private SplashFragment fragment;

    SplashNavigateRunnable(SplashFragment splashFragment) {
        fragment = splashFragment;
    }


    @Override
    public final void run() {
        if (fragment.isAdded()) {
            SplashFragment.navigateToNextScreen(fragment);
        }
    }
}
