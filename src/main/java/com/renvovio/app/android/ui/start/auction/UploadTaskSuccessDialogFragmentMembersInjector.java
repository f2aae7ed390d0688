/*
 * Dagger members injector for UploadTaskSuccessDialogFragment. It runs the base dialog fragment
 * injection, then sets the fragment's pref field from its provider. It is built only through the
 * static create factory.
 */
package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UploadTaskSuccessDialogFragmentMembersInjector implements MembersInjector<UploadTaskSuccessDialogFragment>{

    private final MembersInjector<BaseDialogFragment> baseInjector;
    private final Provider<Pref> prefProvider;

    private UploadTaskSuccessDialogFragmentMembersInjector(MembersInjector<BaseDialogFragment> baseInjector,
                                                           Provider<Pref> prefProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert prefProvider != null;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(UploadTaskSuccessDialogFragment instance) {
        // A null target fails immediately with a NullPointerException, before any injection
        // starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are filled first, so inherited dependencies exist before pref is set.
        baseInjector.injectMembers(instance);
        instance.pref = prefProvider.get();
    }

    public static MembersInjector<UploadTaskSuccessDialogFragment> create(
            MembersInjector<BaseDialogFragment> baseInjector, Provider<Pref> prefProvider) {
        return new UploadTaskSuccessDialogFragmentMembersInjector(baseInjector, prefProvider);
    }
}
