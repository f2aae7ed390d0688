/*
 * Dagger members injector that fills the injected fields of a ForgotPasswordFragment. The static
 * create factory captures an injector for the BaseFragment fields plus providers for the service
 * and the preference store. On each call, injectMembers runs the parent injector first, then sets
 * renvoVioService and pref from the providers.
 */
package com.renvovio.app.android.ui.start.login;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ForgotPasswordFragmentMembersInjector implements MembersInjector<ForgotPasswordFragment> {
    /**
     * True when assertions are disabled for this class. Each null check in the constructor
     * therefore throws AssertionError only when assertions are enabled; otherwise a null argument
     * is stored as given.
     */
    private static boolean __assertionsDisabled = (!ForgotPasswordFragmentMembersInjector.class.desiredAssertionStatus());
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    private ForgotPasswordFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        if (!__assertionsDisabled && parentInjector == null) {
            throw new AssertionError();
        }
        this.parentInjector = parentInjector;
        if (!__assertionsDisabled && renvoVioServiceProvider == null) {
            throw new AssertionError();
        }
        this.renvoVioServiceProvider = renvoVioServiceProvider;
        if (!__assertionsDisabled && prefProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<ForgotPasswordFragment> create(MembersInjector<BaseFragment> parentInjector,
                                                     Provider<RenvoVioService> renvoVioServiceProvider,
                                                     Provider<Pref> prefProvider) {
        return new ForgotPasswordFragmentMembersInjector(parentInjector, renvoVioServiceProvider, prefProvider);
    }

    /**
     * A null fragment fails fast with NullPointerException. The parent injector runs before the
     * two assignments, so the inherited fields are set before this class's own.
     */
    public final void injectMembers(ForgotPasswordFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(fragment);
        fragment.renvoVioService = this.renvoVioServiceProvider.get();
        fragment.pref = this.prefProvider.get();
    }
}
