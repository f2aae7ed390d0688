/*
 * Dagger injector for JobFootageFragment. The base-fragment injector runs first, then the
 * fragment's service and pref fields each get one value from their providers. Instances come only
 * from create(). Its argument order is service then prefs, which must match what the caller
 * passes.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JobFootageFragmentMembersInjector implements MembersInjector<JobFootageFragment> {
    /**
     * True when assertions are off for this class, so the constructor's null checks are skipped.
     */
    private static final boolean assertionsDisabled =
            !JobFootageFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
    private final Provider<Pref> prefProvider;
    @Override
    public final void injectMembers(JobFootageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields are set before service and pref.
        parentInjector.injectMembers(instance);
        instance.service = renvoVioServiceProvider.get();
        instance.pref = prefProvider.get();
    }

    /**
     * Each provider is kept, not resolved, so every injection gets a fresh get() result. With
     * assertions on, a null argument throws AssertionError here.
     */
    private JobFootageFragmentMembersInjector(
            MembersInjector<BaseFragment> parentInjector,
            Provider<RenvoVioService> renvoVioServiceProvider,
            Provider<Pref> prefProvider) {
        if (!assertionsDisabled && parentInjector == null) {
            throw new AssertionError();
        }
        this.parentInjector = parentInjector;
        if (!assertionsDisabled && renvoVioServiceProvider == null) {
            throw new AssertionError();
        }
        this.renvoVioServiceProvider = renvoVioServiceProvider;
        if (!assertionsDisabled && prefProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
    }

    /**
     * The parameter order here decides which provider fills which field.
     */
    public static MembersInjector<JobFootageFragment> create(
            MembersInjector<BaseFragment> parentInjector,
            Provider<RenvoVioService> renvoVioServiceProvider,
            Provider<Pref> prefProvider) {
        return new JobFootageFragmentMembersInjector(
                parentInjector, renvoVioServiceProvider, prefProvider);
    }
}
