/*
 * Fills the injectable fields of ActivityJobDetailsFragment for Dagger. create() wraps the
 * base-fragment injector and two providers. injectMembers() runs the base injector first, then
 * stores one value from each provider into the fragment's prefs and renvoVioService fields. The
 * providers are read on every injection, not when the injector is built.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityJobDetailsFragmentMembersInjector implements MembersInjector<ActivityJobDetailsFragment> {
    /**
     * True when assertions are off for this class, as they usually are on Android. In that case
     * the constructor's null checks are skipped.
     */
    private static final boolean assertionsDisabled =
        !ActivityJobDetailsFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    @Override
    public final void injectMembers(ActivityJobDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-fragment fields are filled before the fields this fragment adds.
        parentInjector.injectMembers(instance);
        instance.prefs = prefProvider.get();
        instance.renvoVioService = renvoVioServiceProvider.get();
    }

    /**
     * Private, so instances come only through create(). With assertions on, a null argument fails
     * here with AssertionError. With assertions off, it fails later inside injectMembers().
     */
    private ActivityJobDetailsFragmentMembersInjector(
        MembersInjector<BaseFragment> parentInjector,
        Provider<Pref> prefProvider,
        Provider<RenvoVioService> renvoVioServiceProvider) {
        if (!assertionsDisabled && parentInjector == null) {
            throw new AssertionError();
        }
        this.parentInjector = parentInjector;
        if (!assertionsDisabled && prefProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
        if (!assertionsDisabled && renvoVioServiceProvider == null) {
            throw new AssertionError();
        }
        this.renvoVioServiceProvider = renvoVioServiceProvider;
    }

    public static MembersInjector<ActivityJobDetailsFragment> create(
        MembersInjector<BaseFragment> parentInjector,
        Provider<Pref> prefProvider,
        Provider<RenvoVioService> renvoVioServiceProvider) {
        return new ActivityJobDetailsFragmentMembersInjector(
            parentInjector, prefProvider, renvoVioServiceProvider);
    }
}
