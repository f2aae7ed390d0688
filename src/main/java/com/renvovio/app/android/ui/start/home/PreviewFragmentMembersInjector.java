/*
 * Dagger members injector for the upload media preview fragment. It first runs the injector for
 * the base fragment, then fills the fragment's service and pref fields from their providers.
 * Instances come only from create, and its constructor checks each argument for null, but only
 * while assertions are enabled.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PreviewFragmentMembersInjector implements MembersInjector<UploadMediaPreviewFragment> {
    private final MembersInjector<BaseFragment> membersInjector;
    private final Provider<RenvoVioService> renvoVioService;
    /**
     * True when assertions are off for this class; the constructor then skips its null checks and
     * stores null arguments as they are.
     */
    private static boolean assertionsDisabled = !PreviewFragmentMembersInjector.class.desiredAssertionStatus();
    private final Provider<Pref> pref;

    @Override
    public final void injectMembers(final UploadMediaPreviewFragment instance) {
        // A null fragment fails at once with NullPointerException, before the base injector or any
        // provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base class fields are injected first; after that, each provider's get() is called
            // once per injection for the two fields below.
            this.membersInjector.injectMembers(instance);
            instance.service = this.renvoVioService.get();
            instance.pref = this.pref.get();
        }
    }

    private PreviewFragmentMembersInjector(final MembersInjector<BaseFragment> membersInjector, final Provider<RenvoVioService> renvoVioService, final Provider<Pref> pref) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!assertionsDisabled && renvoVioService == null) {
                throw new AssertionError();
            } else {
                this.renvoVioService = renvoVioService;
                if (!assertionsDisabled && pref == null) {
                    throw new AssertionError();
                } else {
                    this.pref = pref;
                }
            }
        }
    }

    public static MembersInjector<UploadMediaPreviewFragment> create(final MembersInjector<BaseFragment> membersInjector, final Provider<RenvoVioService> renvoVioService, final Provider<Pref> pref) {
        return new PreviewFragmentMembersInjector(membersInjector, renvoVioService, pref);
    }
}
