/*
 * Counts app launches in SharedPreferences under a single int key; isFirstAppStart reports true
 * until incrementAppStart has run once.
 */
package com.renvovio.app.android.datalayer.storage;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppStartStorage {

  private static final String APP_START_COUNT = "app_start_count";
  private final SharedPreferences sharedPreferences;

  @Inject
  public AppStartStorage(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public void incrementAppStart() {
    int count = sharedPreferences.getInt(APP_START_COUNT, 0);
    // apply updates the in-memory value at once and writes to disk later, so an isFirstAppStart
    // call made right after already sees the new count.
    sharedPreferences.edit()
        .putInt(APP_START_COUNT, ++count)
        .apply();
  }

  public boolean isFirstAppStart() {
    int count = sharedPreferences.getInt(APP_START_COUNT, 0);
    return count == 0;
  }
}
