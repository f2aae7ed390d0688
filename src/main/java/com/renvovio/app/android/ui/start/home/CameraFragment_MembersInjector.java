/*
 * Dagger members injector for CameraFragment. It first runs the BaseFragment injector on the
 * instance, then fills the fragment's pref and service fields from their providers. Instances come
 * only from the static create factory. The private constructor checks that none of its three
 * arguments is null, but only when assertions are enabled.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
    /**
     * True when assertions are off for this class; the constructor then skips all three null
     * checks.
     */
    private static boolean assertionsDisabled = !CameraFragment_MembersInjector.class.desiredAssertionStatus();
    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> serviceProvider;

    @Override
    public final void injectMembers(CameraFragment instance) {
        // A null instance fails at once with a NullPointerException, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected first, so fields declared on BaseFragment are set before pref
        // and service.
        this.baseMembersInjector.injectMembers(instance);
        instance.pref = this.prefProvider.get();
        instance.service = this.serviceProvider.get();
    }

    private CameraFragment_MembersInjector(MembersInjector<BaseFragment> baseMembersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        if (assertionsDisabled || baseMembersInjector != null) {
            this.baseMembersInjector = baseMembersInjector;
            if (assertionsDisabled || prefProvider != null) {
                this.prefProvider = prefProvider;
                if (assertionsDisabled || serviceProvider != null) {
                    this.serviceProvider = serviceProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<CameraFragment> create(MembersInjector<BaseFragment> baseMembersInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        return new CameraFragment_MembersInjector(baseMembersInjector, prefProvider, serviceProvider);
    }
}
