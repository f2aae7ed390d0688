/*
 * Fills the favorites fragment's injected fields. The parent injector sets the base fragment's
 * members first, then the service and the preferences come from their providers. Instances come
 * only from the static create method, and injecting into null throws a NullPointerException.
 */
package com.renvovio.app.android.ui.start.favorite;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoriteFragment_MembersInjector implements MembersInjector<MyFavoriteFragment> {
    private final MembersInjector<BaseFragment> parentMembersInjector;
    private final Provider<Pref> prefProvider;
    private final Provider<RenvoVioService> renvoVioServiceProvider;

    @Override
    public final void injectMembers(MyFavoriteFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent injector runs first so BaseFragment's fields are set before this class's own
        // fields.
        this.parentMembersInjector.injectMembers(instance);
        instance.renvoVioService = this.renvoVioServiceProvider.get();
        instance.pref4 = this.prefProvider.get();
    }

    private MyFavoriteFragment_MembersInjector(MembersInjector<BaseFragment> parentMembersInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        // These asserts check the arguments only when the JVM runs with assertions enabled.
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        assert renvoVioServiceProvider != null;
        this.renvoVioServiceProvider = renvoVioServiceProvider;
        assert prefProvider != null;
        this.prefProvider = prefProvider;
    }

    /**
     * The argument order is parent injector, service provider, then preferences provider, matching
     * the constructor.
     */
    public static MembersInjector<MyFavoriteFragment> create(MembersInjector<BaseFragment> parentMembersInjector, Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
        return new MyFavoriteFragment_MembersInjector(parentMembersInjector, renvoVioServiceProvider, prefProvider);
    }
}
