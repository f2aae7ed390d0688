/*
 * Fills UploadJobDialogFragment's injected fields. create takes the parent injector, then the
 * service provider, then the pref provider, and injectMembers applies them to each fragment. The
 * providers are asked again on every call, so a fragment receives whatever they supply at that
 * time.
 */
package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger injector for UploadJobDialogFragment. It runs BaseDialogFragment injection first, then
 * fills renvoVioService and pref from their providers.
 */
public final class UploadJobDialogFragment_MembersInjector implements MembersInjector<UploadJobDialogFragment> {
  private final MembersInjector<BaseDialogFragment> parentMembersInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> serviceProvider;

  @Override
  public final void injectMembers(UploadJobDialogFragment uploadJobDialogFragment) {
    // A null fragment throws before any injection, so no field is partly filled.
    if (uploadJobDialogFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection runs first so that BaseDialogFragment's fields are set before this
    // fragment's own.
    this.parentMembersInjector.injectMembers(uploadJobDialogFragment);
    uploadJobDialogFragment.renvoVioService = this.serviceProvider.get();
    uploadJobDialogFragment.pref = this.prefProvider.get();
  }

  private UploadJobDialogFragment_MembersInjector(MembersInjector<BaseDialogFragment> parentMembersInjector, Provider<RenvoVioService> provider, Provider<Pref> provider2) {
    // These asserts are checked only when assertions are enabled; otherwise a null argument is
    // kept and fails at its first use.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert provider != null;
    this.serviceProvider = provider;
    assert provider2 != null;
    this.prefProvider = provider2;
  }

  public static MembersInjector<UploadJobDialogFragment> create(MembersInjector<BaseDialogFragment> parentMembersInjector, Provider<RenvoVioService> provider, Provider<Pref> provider2) {
    return new UploadJobDialogFragment_MembersInjector(parentMembersInjector, provider, provider2);
  }
}
