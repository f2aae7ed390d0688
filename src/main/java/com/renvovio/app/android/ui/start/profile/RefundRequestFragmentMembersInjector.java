/*
 * Injects a RefundRequestFragment's fields when injectMembers receives it. create is the only
 * public way to build the injector, and both providers are asked for a value on every injection.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for RefundRequestFragment. It injects the BaseFragment members, then
 * pref and renvoVioService.
 */
public final class RefundRequestFragmentMembersInjector implements MembersInjector {
    /**
     * True when assertions are off, since it negates desiredAssertionStatus. Only with assertions
     * on do the constructor checks throw AssertionError for a null argument.
     */
    private static boolean assertionsDisabled = !RefundRequestFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    private RefundRequestFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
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
        // A null instance passes the cast as null and is refused by the check below with a
        // NullPointerException, so no field is touched; an object of another class fails the cast
        // instead.
        RefundRequestFragment fragment = (RefundRequestFragment) instance;
        if (fragment == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        this.membersInjector.injectMembers(fragment);
        fragment.pref = this.prefProvider.get();
        fragment.renvoVioService = this.renvoVioServiceProvider.get();
    }

    /**
     * The arguments go to the constructor unchanged, in the same order.
     */
    public static MembersInjector<RefundRequestFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        return new RefundRequestFragmentMembersInjector(membersInjector, prefProvider, renvoVioServiceProvider);
    }
}
