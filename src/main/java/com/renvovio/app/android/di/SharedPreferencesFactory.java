/*
 * Opens the app's SharedPreferences on each get by asking the Application from applicationProvider
 * for the file named sell_news_preference_file, and throws NullPointerException rather than return
 * null.
 */
package com.renvovio.app.android.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  @Override
  public SharedPreferences get() {
    // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app; Android hands back one
    // shared instance per file name, so repeated get calls see the same preferences.
    SharedPreferences sharedPreferences =
        applicationProvider.get().getSharedPreferences("sell_news_preference_file", 0);
    if (sharedPreferences == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return sharedPreferences;
  }

  public static Factory<SharedPreferences> create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  private SharedPreferencesFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }
}
