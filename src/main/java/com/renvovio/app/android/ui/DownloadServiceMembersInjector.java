/*
 * Fills DownloadService's injected fields for Dagger: injectMembers first runs the
 * InjectingService injector for inherited members, then takes a value from each provider for
 * renvoVioService and pref. Instances come only from the static create factory.
 */
package com.renvovio.app.android.ui;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.di.InjectingService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DownloadServiceMembersInjector implements MembersInjector<DownloadService> {
  private final MembersInjector<InjectingService> membersInjector;
  private final Provider<RenvoVioService> renvoVioServiceProvider;

  private final Provider<Pref> prefProvider;

  @Override
  public final void injectMembers(DownloadService instance) {
    // Null is rejected before any provider is touched, so a bad call leaves no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.renvoVioService = renvoVioServiceProvider.get();
    instance.pref= prefProvider.get();


  }

  private DownloadServiceMembersInjector(
      MembersInjector<InjectingService> membersInjector,
      Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first injectMembers call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert renvoVioServiceProvider != null;
    this.renvoVioServiceProvider = renvoVioServiceProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;

  }

  public static MembersInjector<DownloadService> create(
      MembersInjector<InjectingService> membersInjector,
      Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
    return new DownloadServiceMembersInjector(membersInjector, renvoVioServiceProvider, prefProvider
    );
  }
}
