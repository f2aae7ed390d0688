/*
 * Dagger factory for AppStartStorage. Every get call pulls a SharedPreferences from the provider
 * and constructs a new AppStartStorage around it, so this factory on its own does not reuse
 * instances. The static create method builds the factory from the provider.
 */
package com.renvovio.app.android.datalayer.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartStorage_Factory implements Factory<AppStartStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppStartStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppStartStorage get() {
    return new AppStartStorage(
        sharedPreferencesProvider.get());
  }

  public static Factory<AppStartStorage> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppStartStorage_Factory(sharedPreferencesProvider);
  }
}
