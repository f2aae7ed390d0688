/*
 * Dagger members injector for EarningActivity. It runs the BaseActivity injector first and then
 * sets the activity's pref from its provider on every injectMembers call. It is created only
 * through the static create factory.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EarningActivityMembersInjector implements MembersInjector<EarningActivity> {
    /**
     * True when assertions are off for this class, in which case a null argument passes the
     * constructor and fails later in injectMembers.
     */
    private static boolean assertionsDisabled = !EarningActivityMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseActivity> superInjector;
    private final Provider<Pref> prefProvider;

    private EarningActivityMembersInjector(MembersInjector<BaseActivity> superInjector, Provider<Pref> prefProvider) {
        // With assertions on, the base injector is checked before the pref provider, and either
        // null one throws AssertionError.
        if (!assertionsDisabled && superInjector == null) {
            throw new AssertionError();
        } else {
            this.superInjector = superInjector;
            if (!assertionsDisabled && prefProvider == null) {
                throw new AssertionError();
            } else {
                this.prefProvider = prefProvider;
            }
        }
    }

    @Override
    public final void injectMembers(EarningActivity instance) {
        // A null target is rejected with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base members go in before pref, so base state is ready first.
            this.superInjector.injectMembers(instance);
            instance.pref = this.prefProvider.get();
        }
    }

    public static MembersInjector<EarningActivity> create(MembersInjector<BaseActivity> superInjector, Provider<Pref> prefProvider) {
        return new EarningActivityMembersInjector(superInjector, prefProvider);
    }
}
