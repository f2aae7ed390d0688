/*
 * Dagger members injector for WithdrawalFragment. It runs the BaseFragment injector, then sets
 * mRenvoVioService and mPref from their providers. It is built only through create, which forwards
 * its arguments in the same order to the private constructor. Both providers are asked again each
 * time injectMembers runs.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WithdrawalFragmentMembersInjector implements MembersInjector<WithdrawalFragment> {
    /**
     * True when assertions are off for this class. The constructor's null checks are then skipped,
     * and a null provider fails only when injectMembers calls it.
     */
    private static boolean assertionsDisabled = !WithdrawalFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> superInjector;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
    private final Provider<Pref> prefProvider;

    private WithdrawalFragmentMembersInjector(MembersInjector<BaseFragment> superInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        // Arguments are checked in order when assertions are on, and the first null one throws
        // AssertionError, so no injector is built.
        if (!assertionsDisabled && superInjector == null) {
            throw new AssertionError();
        } else {
            this.superInjector = superInjector;
            if (!assertionsDisabled && renvoVioServiceProvider == null) {
                throw new AssertionError();
            } else {
                this.renvoVioServiceProvider = renvoVioServiceProvider;
                if (!assertionsDisabled && prefProvider == null) {
                    throw new AssertionError();
                } else {
                    this.prefProvider = prefProvider;
                }
            }
        }
    }

    @Override
    public final void injectMembers(WithdrawalFragment instance) {
        // A null target is rejected with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base class is injected first, so BaseFragment members exist before
            // mRenvoVioService and then mPref are assigned.
            this.superInjector.injectMembers(instance);
            instance.mRenvoVioService = this.renvoVioServiceProvider.get();
            instance.mPref = this.prefProvider.get();
        }
    }

    public static MembersInjector<WithdrawalFragment> create(MembersInjector<BaseFragment> superInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        return new WithdrawalFragmentMembersInjector(superInjector, renvoVioServiceProvider, prefProvider);
    }
}
