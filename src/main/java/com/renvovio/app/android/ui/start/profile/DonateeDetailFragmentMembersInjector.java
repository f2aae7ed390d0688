/*
 * Instances come only from the static create factory, because the constructor is private. The
 * base-class injector always runs before the two subclass fields are set. Each injectMembers call
 * asks both providers again, so whether the fragment gets a shared or a new object depends on how
 * those providers are bound.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects a DonateeDetailFragment's pref and renvoVioService after its BaseFragment members.
 */
public final class DonateeDetailFragmentMembersInjector implements MembersInjector<DonateeDetailFragment> {
    /**
     * True when assertions are off for this class. The constructor's null checks are then skipped,
     * and a null argument only shows up later as a NullPointerException inside injectMembers.
     */
    private static boolean assertionsDisabled = !DonateeDetailFragmentMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> superInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    /**
     * The order of arguments is superInjector, prefProvider, renvoVioServiceProvider, unlike the
     * Withdrawal and list injectors, which take the service before pref.
     */
    private DonateeDetailFragmentMembersInjector(MembersInjector<BaseFragment> superInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        // With assertions on, the arguments are checked in order, and the first null one throws
        // AssertionError so no injector is built.
        if (!assertionsDisabled && superInjector == null) {
            throw new AssertionError();
        } else {
            this.superInjector = superInjector;
            if (!assertionsDisabled && prefProvider == null) {
                throw new AssertionError();
            } else {
                this.prefProvider = prefProvider;
                if (!assertionsDisabled && renvoVioServiceProvider == null) {
                    throw new AssertionError();
                } else {
                    this.renvoVioServiceProvider = renvoVioServiceProvider;
                }
            }
        }
    }

    @Override
    public final void injectMembers(DonateeDetailFragment instance) {
        // A null target is rejected with an explicit message instead of failing somewhere inside
        // the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base members first, then pref, then the service, each from a fresh get() on every
            // injection.
            this.superInjector.injectMembers(instance);
            instance.pref = this.prefProvider.get();
            instance.renvoVioService = this.renvoVioServiceProvider.get();
        }
    }

    public static MembersInjector<DonateeDetailFragment> create(MembersInjector<BaseFragment> superInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
        return new DonateeDetailFragmentMembersInjector(superInjector, prefProvider, renvoVioServiceProvider);
    }
}
