/*
 * Dagger injector for JobListFragment. It runs the base-fragment injector and then sets the
 * fragment's pref field from its provider. Instances come only through create().
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JobListFragmentMembersInjector implements MembersInjector<JobListFragment> {
    /**
     * True when assertions are off for this class; then the null checks do nothing.
     */
    private static final boolean assertionsDisabled =
            !JobListFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<Pref> prefProvider;

    @Override
    public final void injectMembers(JobListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, then pref with a fresh provider result.
        parentInjector.injectMembers(instance);
        instance.pref = prefProvider.get();
    }

    /**
     * A null argument fails here with AssertionError only when assertions are enabled. Otherwise
     * it fails at the first injection.
     */
    private JobListFragmentMembersInjector(
            MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider) {
        if (!assertionsDisabled && parentInjector == null) {
            throw new AssertionError();
        }
        this.parentInjector = parentInjector;
        if (!assertionsDisabled && prefProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<JobListFragment> create(
            MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider) {
        return new JobListFragmentMembersInjector(parentInjector, prefProvider);
    }
}
