/*
 * Fills a RefundRequestDetailsFragment's injected fields when injectMembers is given that
 * fragment. The constructor is private, so create is the only way to build one. Each injection
 * calls get on both providers anew.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for RefundRequestDetailsFragment. It injects the BaseFragment members
 * first, then pref and renvoVioService.
 */
public final class RefundRequestDetailsFragmentMembersInjector implements MembersInjector {
    /**
     * Set to the inverse of desiredAssertionStatus: true when assertions are off, which skips the
     * constructor's null checks. With assertions on, a null argument throws AssertionError.
     */
    private static boolean assertionsDisabled = !RefundRequestDetailsFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    private RefundRequestDetailsFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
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
        // A null instance casts to null without error and is then rejected with a
        // NullPointerException before any field is written; any other type fails the cast with
        // ClassCastException.
        RefundRequestDetailsFragment fragment = (RefundRequestDetailsFragment) instance;
        if (fragment == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        this.membersInjector.injectMembers(fragment);
        fragment.pref = this.prefProvider.get();
        fragment.renvoVioService = this.renvoVioServiceProvider.get();
    }

    /**
     * Factory used to build the injector; the arguments are stored as given.
     */
    public static MembersInjector<RefundRequestDetailsFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        return new RefundRequestDetailsFragmentMembersInjector(membersInjector, prefProvider, renvoVioServiceProvider);
    }
}
