/*
 * Dagger injector for UpdateUserLocationService. It runs the injecting-service base injector, then
 * sets the service's service and pref fields from their providers. It is built only through
 * create(), which takes the service provider before the prefs provider.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.di.InjectingService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpdateUserLocationServiceMembersInjector
        implements MembersInjector<UpdateUserLocationService> {
    /**
     * True when assertions are off for this class; then the null checks below are skipped.
     */
    private static final boolean assertionsDisabled =
    !UpdateUserLocationServiceMembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<InjectingService> parentInjector;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
    private final Provider<Pref> prefProvider;
    @Override
    public final void injectMembers(UpdateUserLocationService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before this service's own two fields.
        parentInjector.injectMembers(instance);
        instance.service = renvoVioServiceProvider.get();
        instance.pref = prefProvider.get();
    }
    /**
     * Providers are kept, not resolved, so each injection calls get() again. With assertions on, a
     * null argument raises AssertionError here. Otherwise the null is only hit during injection.
     */
    private UpdateUserLocationServiceMembersInjector(MembersInjector<InjectingService> parentInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        if (!assertionsDisabled && parentInjector == null) {
            throw new AssertionError();
        }
        this.parentInjector = parentInjector;
        if (!assertionsDisabled && renvoVioServiceProvider == null) {
            throw new AssertionError();
        }
        this.renvoVioServiceProvider = renvoVioServiceProvider;
        if (!assertionsDisabled && prefProvider == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider;
    }

    /**
     * The argument order decides which provider fills which field.
     */
    public static MembersInjector<UpdateUserLocationService> create(
            MembersInjector<InjectingService> parentInjector,
            Provider<RenvoVioService> renvoVioServiceProvider,
            Provider<Pref> prefProvider) {
        return new UpdateUserLocationServiceMembersInjector(parentInjector, renvoVioServiceProvider,
                prefProvider);
    }
}
