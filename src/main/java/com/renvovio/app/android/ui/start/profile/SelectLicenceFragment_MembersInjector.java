/*
 * Dagger members injector for the licence selection fragment, built only through the static create
 * factory because the constructor is private. Each injectMembers call runs the parent injector
 * first and then calls get on each provider, so inherited fields are in place before the two
 * fragment fields are assigned.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects pref and renvoVioService into SelectLicenceFragment after the BaseFragment members are
 * set.
 */
public final class SelectLicenceFragment_MembersInjector
    implements MembersInjector<SelectLicenceFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> serviceProvider;

  private SelectLicenceFragment_MembersInjector(MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, when injectMembers calls get on it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override public void injectMembers(SelectLicenceFragment instance) {
    // A null instance is rejected with a NullPointerException before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.pref = prefProvider.get();
    instance.renvoVioService = serviceProvider.get();
  }

  public static MembersInjector<SelectLicenceFragment> create(
      MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider,
      Provider<RenvoVioService> serviceProvider) {
    return new SelectLicenceFragment_MembersInjector(parentInjector, prefProvider, serviceProvider);
  }
}
