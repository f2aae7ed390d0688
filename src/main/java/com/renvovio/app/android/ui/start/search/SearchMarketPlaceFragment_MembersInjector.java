/*
 * Builds and runs the member injection for SearchMarketPlaceFragment. Each injectMembers call asks
 * both providers anew, writing the Pref value into the field pref42 and the service into
 * renvoVioService.
 */
package com.renvovio.app.android.ui.start.search;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector: runs the base injection, then sets pref and renvoVioService.
 */
public final class SearchMarketPlaceFragment_MembersInjector implements MembersInjector<SearchMarketPlaceFragment> {
    /**
     * Stores !desiredAssertionStatus(); a true value means the constructor accepts null arguments
     * unchecked.
     */
    private static boolean assertionsDisabled = (!SearchMarketPlaceFragment_MembersInjector.class.desiredAssertionStatus());
    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    @Override
    public final void injectMembers(SearchMarketPlaceFragment instance) {
        // Null targets are refused up front with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseFragment injector runs before the two subclass fields are set, so inherited
        // dependencies are in place first.
        this.baseMembersInjector.injectMembers(instance);
        instance.pref42 = this.prefProvider.get();
        instance.renvoVioService = this.renvoVioServiceProvider.get();
    }

    private SearchMarketPlaceFragment_MembersInjector(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        // Each nested check guards one argument in declaration order. With assertions enabled, a
        // null argument throws AssertionError and no injector is built.
        if (assertionsDisabled || baseFragmentMembersInjector != null) {
            this.baseMembersInjector = baseFragmentMembersInjector;
            if (assertionsDisabled || prefProvider != null) {
                this.prefProvider = prefProvider;
                if (assertionsDisabled || renvoVioServiceProvider != null) {
                    this.renvoVioServiceProvider = renvoVioServiceProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * The only way to obtain an instance, as the constructor is private.
     */
    public static MembersInjector<SearchMarketPlaceFragment> create(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        return new SearchMarketPlaceFragment_MembersInjector(baseFragmentMembersInjector, prefProvider, renvoVioServiceProvider);
    }
}
