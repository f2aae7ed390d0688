/*
 * Dagger members injector for UploadPhotoDialogFragment. It first runs the base dialog fragment
 * injection, then fills the fragment's service and preference fields from their providers.
 * Instances are built only through the static create factory, because the constructor is private.
 */
package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UploadPhotoDialogFragmentMembersInjector implements MembersInjector<UploadPhotoDialogFragment> {
    private final MembersInjector<BaseDialogFragment> baseInjector;
    private final Provider<RenvoVioService> renvoVioServiceProvider;
    private final Provider<Pref> prefProvider;

    private UploadPhotoDialogFragmentMembersInjector(MembersInjector<BaseDialogFragment> baseInjector,
                                                     Provider<RenvoVioService> renvoVioServiceProvider,
                                                     Provider<Pref> prefProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument is stored
        // and fails later, when injection uses it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert renvoVioServiceProvider != null;
        this.renvoVioServiceProvider = renvoVioServiceProvider;
        assert prefProvider != null;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(UploadPhotoDialogFragment instance) {
        // A null target fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are injected before this class's own fields, so inherited dependencies are
        // in place first.
        baseInjector.injectMembers(instance);
        // The providers are asked again on every injection, so whether fragments share one service
        // and one pref depends on the providers' scope.
        instance.renvoVioService = renvoVioServiceProvider.get();
        instance.pref = prefProvider.get();
    }

    public static MembersInjector<UploadPhotoDialogFragment> create(
            MembersInjector<BaseDialogFragment> baseInjector,
            Provider<RenvoVioService> renvoVioServiceProvider,
            Provider<Pref> prefProvider) {
        return new UploadPhotoDialogFragmentMembersInjector(baseInjector, renvoVioServiceProvider, prefProvider);
    }
}
