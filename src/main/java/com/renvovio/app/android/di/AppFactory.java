/*
 * Wraps an AppModule as a Factory of RenvoVioApp: each get calls provideApp and returns the app it
 * holds, throwing NullPointerException instead of passing on a null.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.ui.RenvoVioApp;

import dagger.internal.Factory;

public final class AppFactory implements Factory<RenvoVioApp> {
  private final AppModule module;

  @Override
  public RenvoVioApp get() {
    RenvoVioApp app = module.provideApp();
    if (app == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return app;
  }

  public static Factory<RenvoVioApp> create(AppModule module) {
    return new AppFactory(module);
  }

  private AppFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }
}
