/*
 * Fills the injected fields of an AddHashTagFragment from Dagger providers: the BaseFragment
 * injector runs first, then pref3 and renvoVioService are set from their own providers. Instances
 * come only from create, and the injector keeps no state for any one fragment, so a single
 * injector can serve many fragments.
 */
package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddHashTagFragment_MembersInjector implements MembersInjector<AddHashTagFragment> {
    private final MembersInjector<BaseFragment> baseInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> serviceProvider;

    @Override
    public final void injectMembers(AddHashTagFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the subclass ones, so the fragment's BaseFragment
        // part is complete by the time its own fields are set.
        this.baseInjector.injectMembers(instance);
        // The provider is asked again on every injection, so whether fragments share one instance
        // depends on how the provider is scoped.
        instance.pref3 = this.prefProvider.get();
        instance.renvoVioService = this.serviceProvider.get();
    }

    private AddHashTagFragment_MembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert prefProvider != null;
        this.prefProvider = prefProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<AddHashTagFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
        return new AddHashTagFragment_MembersInjector(baseInjector, prefProvider, serviceProvider);
    }
}
