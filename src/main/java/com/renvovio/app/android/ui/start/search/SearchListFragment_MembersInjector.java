/*
 * Wires SearchListFragment's injected dependencies through create and injectMembers. On each
 * injection, after the BaseFragment injector has run, it takes a new value from the
 * RenvoVioService and Pref providers.
 */
package com.renvovio.app.android.ui.start.search;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector: runs the base injection, then sets renvoVioService and then pref.
 */
public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {
    /**
     * Equals the negation of desiredAssertionStatus, so the constructor's null checks run only
     * when assertions are enabled for this class.
     */
    private static boolean assertionsDisabled = (!SearchListFragment_MembersInjector.class.desiredAssertionStatus());
    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
    private final Provider<Pref> prefProvider;

    @Override
    public final void injectMembers(SearchListFragment instance) {
        // A null fragment raises NullPointerException before the base injector or any provider is
        // used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseMembersInjector.injectMembers(instance);
        instance.renvoVioService = this.renvoVioServiceProvider.get();
        instance.pref = this.prefProvider.get();
    }

    private SearchListFragment_MembersInjector(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        // Checks run in the same order the fields are stored: base injector, service provider,
        // then Pref provider. With assertions on, the first null throws AssertionError and the
        // later fields are never set.
        if (assertionsDisabled || baseFragmentMembersInjector != null) {
            this.baseMembersInjector = baseFragmentMembersInjector;
            if (assertionsDisabled || renvoVioServiceProvider != null) {
                this.renvoVioServiceProvider = renvoVioServiceProvider;
                if (assertionsDisabled || prefProvider != null) {
                    this.prefProvider = prefProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * Public factory; the constructor is private, so instances come only from here.
     */
    public static MembersInjector<SearchListFragment> create(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        return new SearchListFragment_MembersInjector(baseFragmentMembersInjector, renvoVioServiceProvider, prefProvider);
    }
}
