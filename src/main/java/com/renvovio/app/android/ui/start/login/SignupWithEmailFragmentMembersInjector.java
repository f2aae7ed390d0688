/*
 * Dagger members injector for SignupWithEmailFragment that supplies its pref and renvoVioService
 * fields. injectMembers runs the BaseFragment injector first so inherited fields are filled, then
 * takes one value from each provider. Instances are made only through the static create factory;
 * with assertions enabled, the constructor rejects a null argument.
 */
package com.renvovio.app.android.ui.start.login;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupWithEmailFragmentMembersInjector implements MembersInjector<SignupWithEmailFragment> {
    /**
     * True when assertions are off for this class, which turns the constructor's null checks into
     * no-ops.
     */
    private static boolean assertionsDisabled = !SignupWithEmailFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    @Override
    public final void injectMembers(SignupWithEmailFragment instance) {
        // A null target is rejected before the base injector or any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // Each call to injectMembers calls get() again, so sharing between fragments depends on
        // the providers' bindings.
        instance.pref = this.prefProvider.get();
        instance.renvoVioService = this.renvoVioServiceProvider.get();
    }

    private SignupWithEmailFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        // The arguments are checked in declaration order, each stored before the next is tested;
        // the first null raises AssertionError when assertions are on.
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

    public static MembersInjector<SignupWithEmailFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        return new SignupWithEmailFragmentMembersInjector(membersInjector, prefProvider, renvoVioServiceProvider);
    }
}
