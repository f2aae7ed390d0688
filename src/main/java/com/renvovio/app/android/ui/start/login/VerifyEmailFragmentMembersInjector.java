/*
 * Dagger members injector for VerifyEmailFragment. create stores the BaseFragment injector and the
 * providers for the service and the preference store. On each call, injectMembers lets the parent
 * injector set the inherited fields first, then assigns renvoVioService and pref16 from the
 * providers.
 */
package com.renvovio.app.android.ui.start.login;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerifyEmailFragmentMembersInjector implements MembersInjector<VerifyEmailFragment> {
    /**
     * Holds the inverse of the class's desired assertion status. The constructor's null checks
     * throw AssertionError only when assertions are enabled; otherwise a null argument is stored
     * as given.
     */
    private static boolean __assertionsDisabled = (!VerifyEmailFragmentMembersInjector.class.desiredAssertionStatus());
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    private VerifyEmailFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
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

    public static MembersInjector<VerifyEmailFragment> create(MembersInjector<BaseFragment> parentInjector,
                                                  Provider<RenvoVioService> renvoVioServiceProvider,
                                                  Provider<Pref> prefProvider) {
        return new VerifyEmailFragmentMembersInjector(parentInjector, renvoVioServiceProvider, prefProvider);
    }

    /**
     * Passing null throws NullPointerException before anything is injected. Base-class fields are
     * filled before this class's own.
     */
    public final void injectMembers(VerifyEmailFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(fragment);
        fragment.renvoVioService = this.renvoVioServiceProvider.get();
        fragment.pref16 = this.prefProvider.get();
    }
}
