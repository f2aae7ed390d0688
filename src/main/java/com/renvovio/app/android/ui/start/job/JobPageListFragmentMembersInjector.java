/*
 * Dagger injector for JobPageListFragment. The base-fragment injector fills inherited fields
 * first. Then pref and renvoVioService each take one value from their providers. It is created
 * only through create(), whose argument order is prefs then service.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JobPageListFragmentMembersInjector implements MembersInjector<JobPageListFragment> {
    /**
     * True when assertions are off for this class, which skips the constructor's null checks.
     */
    private static final boolean assertionsDisabled =
            !JobPageListFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    @Override
    public final void injectMembers(JobPageListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-fragment fields are injected before the two fields this fragment declares.
        parentInjector.injectMembers(instance);
        instance.pref = prefProvider.get();
        instance.renvoVioService = renvoVioServiceProvider.get();
    }
    /**
     * Providers are stored rather than resolved, so each injectMembers() call asks them again.
     * With assertions on, a null argument throws AssertionError.
     */
    private JobPageListFragmentMembersInjector(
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
    /**
     * Argument order must match the constructor: base injector, prefs provider, then service
     * provider.
     */
    public static MembersInjector<JobPageListFragment> create(
            MembersInjector<BaseFragment> parentInjector,
            Provider<Pref> prefProvider,
            Provider<RenvoVioService> renvoVioServiceProvider) {
        return new JobPageListFragmentMembersInjector(
                parentInjector, prefProvider, renvoVioServiceProvider);
    }

}
