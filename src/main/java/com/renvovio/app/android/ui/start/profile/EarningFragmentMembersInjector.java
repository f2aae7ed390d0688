/*
 * Fills the injected fields of an earning fragment from Dagger providers. create builds the
 * injector from a parent injector and two providers. injectMembers first runs the parent injector
 * for the base-class fields. It then takes a value from each provider and stores them in the
 * fragment's service and pref fields. The constructor's null checks on its arguments only run when
 * assertions are enabled.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningFragmentMembersInjector implements MembersInjector<EarningFragment> {
    /**
     * True when assertions are off for this class; in that case the constructor stores its
     * arguments without checking them for null.
     */
    private static boolean assertionsDisabled = !EarningFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> parentMembersInjector;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
    private final Provider<Pref> prefProvider;

    @Override
    public final void injectMembers(EarningFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members are injected first, so inherited fields are set before the
            // fragment's own two fields.
            this.parentMembersInjector.injectMembers(instance);
            instance.renvoVioService = this.renvoVioServiceProvider.get();
            instance.pref = this.prefProvider.get();
        }
    }

    private EarningFragmentMembersInjector(MembersInjector<BaseFragment> parentMembersInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        // Each argument is checked and stored in turn. With assertions enabled, a null argument
        // raises AssertionError before any later field is assigned.
        if (!(assertionsDisabled) && parentMembersInjector == null) {
            throw new AssertionError();
        } else {
            this.parentMembersInjector = parentMembersInjector;
            if (!(assertionsDisabled) && renvoVioServiceProvider == null) {
                throw new AssertionError();
            } else {
                this.renvoVioServiceProvider = renvoVioServiceProvider;
                if (!(assertionsDisabled) && prefProvider == null) {
                    throw new AssertionError();
                } else {
                    this.prefProvider = prefProvider;
                }
            }
        }
    }

    public static MembersInjector<EarningFragment> create(MembersInjector<BaseFragment> parentMembersInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        return new EarningFragmentMembersInjector(parentMembersInjector, renvoVioServiceProvider, prefProvider);
    }
}
