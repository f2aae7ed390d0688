/*
 * Turns a Provider of RenvoVioApp into a Factory of Application: each get asks the provider afresh
 * and returns its app typed as an Application, throwing NullPointerException if it is null.
 */
package com.renvovio.app.android.di;

import android.app.Application;

import com.renvovio.app.android.ui.RenvoVioApp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Exposes the RenvoVioApp instance under the Application type.
 */
public final class ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  private final Provider<RenvoVioApp> renvoVioAppProvider;

  @Override
  public Application get() {
    RenvoVioApp app = renvoVioAppProvider.get();
    if (app == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return app;
  }

  public static Factory<Application> create(
      ApplicationModule module, Provider<RenvoVioApp> renvoVioAppProvider) {
    return new ApplicationFactory(module, renvoVioAppProvider);
  }

  private ApplicationFactory(
      ApplicationModule module, Provider<RenvoVioApp> renvoVioAppProvider) {
    // Java assertions run only when enabled, so with them off a null module or provider is stored
    // as is, and a null provider fails only at the first get.
    assert module != null;
    this.module = module;
    assert renvoVioAppProvider != null;
    this.renvoVioAppProvider = renvoVioAppProvider;
  }
}
