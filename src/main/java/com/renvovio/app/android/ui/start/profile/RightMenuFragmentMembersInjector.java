/*
 * Fills a RightMenuFragment's injected fields for Dagger. It first runs the BaseFragment injector,
 * then sets pref and renvoVioService from their providers.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RightMenuFragmentMembersInjector implements MembersInjector {
    /**
     * desiredAssertionStatus is read once per class load. When assertions are off, the constructor
     * skips its null checks.
     */
    private static boolean assertionsDisabled = !RightMenuFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<Pref> pref;
    private final Provider<RenvoVioService> renvoVioService;

    @Override
    public final void injectMembers(Object obj) {
        // Any object that is not a RightMenuFragment fails this cast with ClassCastException.
        RightMenuFragment rightMenuFragment = (RightMenuFragment) obj;
        if (rightMenuFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields are injected first. Each provider's get runs once per injection.
        this.parentInjector.injectMembers(rightMenuFragment);
        rightMenuFragment.pref = this.pref.get();
        rightMenuFragment.renvoVioService = this.renvoVioService.get();
    }

    private RightMenuFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<Pref> provider, Provider<RenvoVioService> provider2) {
        // With assertions on, a null injector or provider throws AssertionError; with them off,
        // nulls are stored unchecked.
        if (assertionsDisabled || membersInjector != null) {
            this.parentInjector = membersInjector;
            if (assertionsDisabled || provider != null) {
                this.pref = provider;
                if (assertionsDisabled || provider2 != null) {
                    this.renvoVioService = provider2;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<RightMenuFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<Pref> provider, Provider<RenvoVioService> provider2) {
        return new RightMenuFragmentMembersInjector(membersInjector, provider, provider2);
    }
}
