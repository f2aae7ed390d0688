/*
 * Dagger injector for JobCameraActivity. It first lets the single-fragment-activity injector fill
 * inherited fields, then sets the activity's pref field from its provider. It is built only
 * through create().
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.SingleFragmentActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JobCameraActivityMembersInjector implements MembersInjector<JobCameraActivity> {
    /**
     * True when assertions are off for this class; then the null checks below do nothing.
     */
    private static final boolean assertionsDisabled =
            !JobCameraActivityMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<SingleFragmentActivity> parentInjector;
    private final Provider<Pref> prefProvider;

    @Override
    public final void injectMembers(JobCameraActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before pref, and pref gets a fresh provider result on each
        // call.
        parentInjector.injectMembers(instance);
        instance.pref = prefProvider.get();
    }

    /**
     * A null argument raises AssertionError only when assertions are enabled. Otherwise it
     * surfaces at the first injectMembers() call.
     */
    private JobCameraActivityMembersInjector(
            MembersInjector<SingleFragmentActivity> parentInjector, Provider<Pref> prefProvider) {
        if (!assertionsDisabled && parentInjector == null) {
            throw new AssertionError();
        }
        this.parentInjector = parentInjector;
        if (!assertionsDisabled && prefProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<JobCameraActivity> create(
            MembersInjector<SingleFragmentActivity> parentInjector, Provider<Pref> prefProvider) {
        return new JobCameraActivityMembersInjector(parentInjector, prefProvider);
    }
}
