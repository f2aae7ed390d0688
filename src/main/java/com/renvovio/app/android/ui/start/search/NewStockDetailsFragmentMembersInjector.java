/*
 * Fills NewStockDetailsFragment's injected fields for Dagger. create builds the injector from a
 * BaseFragment injector and two providers, and injectMembers applies them to one fragment. The
 * providers are asked on every injection, so each call takes whatever instances they hand out.
 */
package com.renvovio.app.android.ui.start.search;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector: injects the BaseFragment fields first, then prefs and renvoVioService.
 */
public final class NewStockDetailsFragmentMembersInjector implements MembersInjector<NewStockDetailsFragment> {
    /**
     * True when Java assertions are off for this class. The constructor's null checks throw only
     * when assertions are enabled, for example with -ea.
     */
    private static final boolean assertionsDisabled;
    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> serviceProvider;

    static {
        assertionsDisabled = !NewStockDetailsFragmentMembersInjector.class.desiredAssertionStatus();
    }

    private NewStockDetailsFragmentMembersInjector(MembersInjector<BaseFragment> injector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        // With assertions disabled, a null argument is not checked and is stored as given.
        if (!assertionsDisabled && injector == null) {
            throw new AssertionError();
        } else {
            this.baseMembersInjector = injector;
            if (!assertionsDisabled && prefProvider == null) {
                throw new AssertionError();
            } else {
                this.prefProvider = prefProvider;
                if (!assertionsDisabled && serviceProvider == null) {
                    throw new AssertionError();
                } else {
                    this.serviceProvider = serviceProvider;
                }
            }
        }
    }

    @Override
    public void injectMembers(NewStockDetailsFragment instance) {
        // A null fragment is rejected whatever the assertion setting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.baseMembersInjector.injectMembers(instance);
            instance.prefs = this.prefProvider.get();
            instance.renvoVioService = this.serviceProvider.get();
        }
    }

    /**
     * The constructor is private, so instances are created only here.
     */
    public static MembersInjector<NewStockDetailsFragment> create(MembersInjector<BaseFragment> injector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        return new NewStockDetailsFragmentMembersInjector(injector, prefProvider, serviceProvider);
    }
}
