/*
 * Dagger members injector for LoginSignupFragment that fills its pref and renvoVioService fields.
 * injectMembers first runs the BaseFragment injector so inherited fields are set, then takes one
 * value from each provider. Instances are made only through the static create factory, whose
 * constructor checks all three arguments for null when assertions are enabled.
 */
package com.renvovio.app.android.ui.start.login;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSignupFragmentMembersInjector implements MembersInjector<LoginSignupFragment> {
    /**
     * True when assertions are off for this class, in which case the constructor skips its null
     * checks and accepts null arguments.
     */
    private static boolean assertionsDisabled = !LoginSignupFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    @Override
    public final void injectMembers(LoginSignupFragment instance) {
        // A null target fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // get() is called on each injection, so whether fragments share one Pref or service
        // depends on how these providers are bound.
        instance.pref = this.prefProvider.get();
        instance.renvoVioService = this.renvoVioServiceProvider.get();
    }

    private LoginSignupFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        // The nested checks test membersInjector, then prefProvider, then renvoVioServiceProvider,
        // assigning each before testing the next; with assertions on, the first null raises
        // AssertionError.
        if (assertionsDisabled || membersInjector != null) {
            this.membersInjector = membersInjector;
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

    public static MembersInjector<LoginSignupFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        return new LoginSignupFragmentMembersInjector(membersInjector, prefProvider, renvoVioServiceProvider);
    }
}
