/*
 * Fills PublicProfileFragment's injected fields. create wraps the BaseFragment injector together
 * with the Pref and RenvoVioService providers. Each injectMembers call pulls a value from each
 * provider, so the fragment receives whatever each provider yields at that moment.
 */
package com.renvovio.app.android.ui.start.search;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector: runs the BaseFragment injection first, then sets pref and renvoVioService from
 * their providers.
 */
public final class PublicProfileFragment_MembersInjector implements MembersInjector<PublicProfileFragment> {
    /**
     * Holds the inverse of the class's desired assertion status; when true, the constructor
     * accepts null arguments without checking them.
     */
    private static boolean assertionsDisabled = (!PublicProfileFragment_MembersInjector.class.desiredAssertionStatus());
    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    @Override
    public final void injectMembers(PublicProfileFragment instance) {
        // Rejects a null fragment before touching any provider, so no partial injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection runs first, so fields declared on BaseFragment are set before the
        // subclass fields are assigned.
        this.baseMembersInjector.injectMembers(instance);
        instance.pref = this.prefProvider.get();
        instance.renvoVioService = this.renvoVioServiceProvider.get();
    }

    private PublicProfileFragment_MembersInjector(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        // The nested checks test the base injector, then the Pref provider, then the service
        // provider. With assertions enabled, the first null met throws AssertionError.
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

    public static MembersInjector<PublicProfileFragment> create(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        return new PublicProfileFragment_MembersInjector(baseFragmentMembersInjector, prefProvider, renvoVioServiceProvider);
    }
}
