/*
 * Supplies a PurchasedDetailsFragment with its dependencies when injectMembers is called with it.
 * Instances come only from create, since the constructor is private. Each injection asks the
 * providers again, so what the fragment receives is up to each provider.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for PurchasedDetailsFragment. It fills the BaseFragment members, then
 * pref and renvoVioService.
 */
public final class PurchasedDetailsFragmentMembersInjector implements MembersInjector {
    /**
     * desiredAssertionStatus is true when assertions are on, so this flag is true when they are
     * off, and then the null checks in the constructor are skipped.
     */
    private static boolean assertionsDisabled = !PurchasedDetailsFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    private PurchasedDetailsFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && prefProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
        if (!assertionsDisabled && renvoVioServiceProvider == null) {
            throw new AssertionError();
        }
        this.renvoVioServiceProvider = renvoVioServiceProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Casting null succeeds and yields null, so a null instance reaches the check below and
        // fails with a NullPointerException before anything is set; an object of another class
        // fails the cast instead.
        PurchasedDetailsFragment fragment = (PurchasedDetailsFragment) instance;
        if (fragment == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        this.membersInjector.injectMembers(fragment);
        fragment.pref = this.prefProvider.get();
        fragment.renvoVioService = this.renvoVioServiceProvider.get();
    }

    public static MembersInjector<PurchasedDetailsFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        return new PurchasedDetailsFragmentMembersInjector(membersInjector, prefProvider, renvoVioServiceProvider);
    }
}
