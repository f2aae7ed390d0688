/*
 * Dagger members injector for RenvoVioApp, made only through the static create factory, which
 * stores the superclass injector and the storage provider it is given.
 */
package com.renvovio.app.android.ui;

import android.support.multidex.MultiDexApplication;

import com.renvovio.app.android.datalayer.storage.AppStartStorage;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Member injector for RenvoVioApp. It injects the MultiDexApplication members and then asks for an
 * AppStartStorage.
 */
public final class RenvoVioAppMembersInjector implements MembersInjector<RenvoVioApp> {
  private final MembersInjector<MultiDexApplication> membersInjector;
  private final Provider<AppStartStorage> appStartStorageProvider;

  @Override
  public final void injectMembers(RenvoVioApp instance) {
    // Null is rejected before the superclass injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provided AppStartStorage is discarded rather than stored on the app, so this call
    // matters only for what obtaining it does.
    appStartStorageProvider.get();
  }

  private RenvoVioAppMembersInjector(
      MembersInjector<MultiDexApplication> membersInjector,
      Provider<AppStartStorage> appStartStorageProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument fails at the first
    // injectMembers call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appStartStorageProvider != null;
    this.appStartStorageProvider = appStartStorageProvider;
  }

  public static MembersInjector<RenvoVioApp> create(
      MembersInjector<MultiDexApplication> membersInjector,
      Provider<AppStartStorage> appStartStorageProvider) {
    return new RenvoVioAppMembersInjector(membersInjector, appStartStorageProvider);
  }
}
