/*
 * Fills a RefundRequestListFragment's dependencies. When injectMembers receives the fragment, the
 * BaseFragment injector runs, then renvoVioService and pref are set from their providers, which
 * are asked again on every injection.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Built only through create, as the constructor is private; the provider arguments come in the
 * order service, then preferences.
 */
public final class RefundRequestListFragmentMembersInjector implements MembersInjector {
    /**
     * Negates desiredAssertionStatus, so it is true when assertions are off and the constructor's
     * null checks are skipped. With assertions on, a null argument throws AssertionError.
     */
    private static boolean assertionsDisabled = !RefundRequestListFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
    private final Provider<Pref> prefProvider;


    private RefundRequestListFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && renvoVioServiceProvider == null) {
            throw new AssertionError();
        }
        this.renvoVioServiceProvider = renvoVioServiceProvider;
        if (!assertionsDisabled && prefProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Casting null yields null without error, so a null instance reaches the check below and
        // throws a NullPointerException before any field is written.
        RefundRequestListFragment fragment = (RefundRequestListFragment) instance;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseFragment members are injected before renvoVioService and pref.
        this.membersInjector.injectMembers(fragment);
        fragment.renvoVioService = this.renvoVioServiceProvider.get();
        fragment.pref = this.prefProvider.get();
    }

    public static MembersInjector<RefundRequestListFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        return new RefundRequestListFragmentMembersInjector(membersInjector, renvoVioServiceProvider, prefProvider);
    }
}
