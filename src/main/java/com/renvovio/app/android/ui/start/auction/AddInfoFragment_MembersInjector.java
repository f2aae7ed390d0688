/*
 * Fills the injectable fields of an AddInfoFragment. A caller gets an instance through create,
 * passing the parent injector and two providers, then calls injectMembers for each fragment. The
 * providers are asked again on every call, so each fragment receives whatever they supply at that
 * moment.
 */
package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger injector for AddInfoFragment. It runs BaseFragment injection first, then fills prefs and
 * renvoVioService from their providers.
 */
public final class AddInfoFragment_MembersInjector implements MembersInjector<AddInfoFragment> {
  private final MembersInjector<BaseFragment> parentMembersInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> renvoVioServiceProvider;

  @Override
  public final void injectMembers(AddInfoFragment addInfoFragment) {
    // A null fragment fails fast with NullPointerException before the parent injector or any
    // provider is touched.
    if (addInfoFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.parentMembersInjector.injectMembers(addInfoFragment);
    addInfoFragment.prefs = this.prefProvider.get();
    addInfoFragment.renvoVioService = this.renvoVioServiceProvider.get();
  }

  private AddInfoFragment_MembersInjector(MembersInjector<BaseFragment> parentMembersInjector, Provider<Pref> provider, Provider<RenvoVioService> provider2) {
    // These asserts are checked only when assertions are enabled at runtime; otherwise a null
    // argument is stored as is and fails at its first use.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert provider != null;
    this.prefProvider = provider;
    assert provider2 != null;
    this.renvoVioServiceProvider = provider2;
  }

  public static MembersInjector<AddInfoFragment> create(MembersInjector<BaseFragment> parentMembersInjector, Provider<Pref> provider, Provider<RenvoVioService> provider2) {
    return new AddInfoFragment_MembersInjector(parentMembersInjector, provider, provider2);
  }
}
