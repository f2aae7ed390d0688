/*
 * Dagger members injector for the location settings fragment, built only through create.
 * injectMembers runs the base-fragment injector first, then sets pref and renvoVioService from
 * their providers. Because every injection calls get() again, whether the fragments share one
 * instance depends on each provider's scope.
 */
package com.renvovio.app.android.ui.start.settings;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocationSettingsFragmentMembersInjector implements MembersInjector<LocationSettingsFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> serviceProvider;

  @Override
  public final void injectMembers(LocationSettingsFragment instance) {
    // Rejecting null up front gives an explicit message rather than a failure deep inside the
    // parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The base-class fields are filled before the subclass fields.
      this.parentInjector.injectMembers(instance);
      instance.pref = this.prefProvider.get();
      instance.renvoVioService = this.serviceProvider.get();
    }
  }

  private LocationSettingsFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null argument shows
    // up later, on the first injection.
    assert parentInjector != null;

    this.parentInjector = parentInjector;

    assert prefProvider != null;

    this.prefProvider = prefProvider;

    assert serviceProvider != null;

    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LocationSettingsFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
    return new LocationSettingsFragmentMembersInjector(parentInjector, prefProvider, serviceProvider);
  }
}
