/*
 * Dagger members injector for DonateesListFragment. It runs the BaseFragment injector, then sets
 * the fragment's renvoVioService and pref from their providers. It is built only through create,
 * which passes its arguments in the same order to the private constructor. Provider values are
 * fetched again on every injectMembers call.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DonateesListFragmentMembersInjector implements MembersInjector<DonateesListFragment> {
    /**
     * True when assertions are off for this class. The constructor's null checks are then skipped,
     * and a null provider surfaces only when injectMembers calls it.
     */
    private static boolean assertionsDisabled = !DonateesListFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> superInjector;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
    private final Provider<Pref> prefProvider;

    private DonateesListFragmentMembersInjector(MembersInjector<BaseFragment> superInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        // Checks run in argument order when assertions are on, and the first null argument throws
        // AssertionError, stopping construction.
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
    public final void injectMembers(DonateesListFragment instance) {
        // A null target is rejected with a NullPointerException that carries a message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base class is injected first, so its members are in place before the service and
            // then pref are assigned.
            this.superInjector.injectMembers(instance);
            instance.renvoVioService = this.renvoVioServiceProvider.get();
            instance.pref = this.prefProvider.get();
        }
    }

    public static MembersInjector<DonateesListFragment> create(MembersInjector<BaseFragment> superInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        return new DonateesListFragmentMembersInjector(superInjector, renvoVioServiceProvider, prefProvider);
    }
}
