/*
 * Fills the details fragment's injected fields: the BaseFragment injector runs first, then pref
 * and renvoVioService are taken from their providers. Instances come from create, which takes the
 * base injector and both providers.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger injector that sets pref and renvoVioService after the BaseFragment members are injected.
 */
public final class UploadNewStockDetailsFragment_MembersInjector implements MembersInjector<UploadNewStockDetailsFragment> {
    /**
     * True when Java assertions are off for this class; the constructor then accepts null
     * arguments without checking them.
     */
    private static boolean $assertionsDisabled = (!UploadNewStockDetailsFragment_MembersInjector.class.desiredAssertionStatus());
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> serviceProvider;

    private UploadNewStockDetailsFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        // With assertions on, each argument is checked in turn and the first null one throws
        // AssertionError before the remaining fields are set.
        if ($assertionsDisabled || membersInjector != null) {
            this.membersInjector = membersInjector;
            if ($assertionsDisabled || prefProvider != null) {
                this.prefProvider = prefProvider;
                if ($assertionsDisabled || serviceProvider != null) {
                    this.serviceProvider = serviceProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<UploadNewStockDetailsFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        return new UploadNewStockDetailsFragment_MembersInjector(membersInjector, prefProvider, serviceProvider);
    }

    @Override
    public final void injectMembers(UploadNewStockDetailsFragment instance) {
        // A null target fails fast with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Each injection calls get on both providers, so whether the fragment gets a shared or a
        // fresh instance depends on how those bindings are scoped.
        instance.pref = this.prefProvider.get();
        instance.renvoVioService = this.serviceProvider.get();
    }
}
