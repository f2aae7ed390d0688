/*
 * Fills the injectable fields of a MyUploadNewsStockFragment for Dagger. The create method builds
 * the injector from a BaseFragment injector and two providers. Each injectMembers call first lets
 * the BaseFragment injector fill the inherited fields, then sets pref and renvoVioService from the
 * providers.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyUploadNewsStockFragmentInjector implements MembersInjector<MyUploadNewsStockFragment> {
    /**
     * True when assertions are disabled for this class, so the constructor's null checks run only
     * when assertions are enabled.
     */
    private static boolean assertionsDisabled =
            !MyUploadNewsStockFragmentInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> baseInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> serviceProvider;

    @Override
    public final void injectMembers(MyUploadNewsStockFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are injected before the subclass's own, so the BaseFragment part of the
        // fragment is complete first.
        baseInjector.injectMembers(instance);
        // A value is fetched from each provider on every injection.
        instance.pref = prefProvider.get();
        instance.renvoVioService = serviceProvider.get();
    }

    private MyUploadNewsStockFragmentInjector(
            MembersInjector<BaseFragment> baseInjector1,
            Provider<Pref> prefProvider1,
            Provider<RenvoVioService> serviceProvider1) {
        // With assertions off, a null argument passes through here and only fails later, when
        // injectMembers uses it.
        if (!assertionsDisabled && baseInjector1 == null) {
            throw new AssertionError();
        }
        this.baseInjector = baseInjector1;
        if (!assertionsDisabled && prefProvider1 == null) {
            throw new AssertionError();
        }
        this.prefProvider = prefProvider1;
        if (!assertionsDisabled && serviceProvider1 == null) {
            throw new AssertionError();
        }
        this.serviceProvider = serviceProvider1;
    }

    public static MembersInjector<MyUploadNewsStockFragment> create(
            MembersInjector<BaseFragment> baseInjector,
            Provider<Pref> prefProvider,
            Provider<RenvoVioService> serviceProvider) {
        return new MyUploadNewsStockFragmentInjector(baseInjector, prefProvider, serviceProvider);
    }
}
