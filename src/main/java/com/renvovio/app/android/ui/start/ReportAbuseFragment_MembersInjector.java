/*
 * Dagger injector for ReportAbuseFragment. create builds it from the BaseFragment injector and two
 * providers, and injectMembers fills the fragment's Pref and RenvoVioService fields from those
 * providers. It must run before onViewCreated, which reads pref2 straight away.
 */
package com.renvovio.app.android.ui.start;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields after the BaseFragment members, so base members are set before pref2
 * and renvoVioService.
 */
public final class ReportAbuseFragment_MembersInjector implements MembersInjector<ReportAbuseFragment> {
    /**
     * The static block sets this once to the opposite of the class's desired assertion status, so
     * the constructor's null checks apply only when assertions are enabled.
     */
    private static boolean assertionsDisabled = true;
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> serviceProvider;

    static {
        boolean z;
        if (!ReportAbuseFragment_MembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    @Override
    public void injectMembers(ReportAbuseFragment instance) {
        // A null fragment is rejected at once, before the parent injector sees it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(instance);
        // Each injection asks the provider again instead of caching a value, so scoping is left to
        // the provider.
        instance.pref2 = this.prefProvider.get();
        instance.renvoVioService = this.serviceProvider.get();
    }

    private ReportAbuseFragment_MembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        if (!assertionsDisabled) {
            if (parentInjector == null) {
                throw new AssertionError();
            }
        }
        this.parentInjector = parentInjector;
        if (!assertionsDisabled) {
            if (prefProvider == null) {
                throw new AssertionError();
            }
        }
        this.prefProvider = prefProvider;
        if (!assertionsDisabled) {
            if (serviceProvider == null) {
                throw new AssertionError();
            }
        }
        this.serviceProvider = serviceProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the injector.
     */
    public static MembersInjector<ReportAbuseFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        return new ReportAbuseFragment_MembersInjector(parentInjector, prefProvider, serviceProvider);
    }
}
