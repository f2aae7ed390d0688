/*
 * Dagger factory for Pref: each get call takes a SharedPreferences from the provider and runs the
 * injected Pref constructor, which also overwrites Pref's static store fields and sets up its
 * ciphers.
 */
package com.renvovio.app.android.datalayer.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pref_Factory implements Factory<Pref> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Pref_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Pref get() {
    return new Pref(
        sharedPreferencesProvider.get());
  }

  public static Factory<Pref> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Pref_Factory(sharedPreferencesProvider);
  }
}
