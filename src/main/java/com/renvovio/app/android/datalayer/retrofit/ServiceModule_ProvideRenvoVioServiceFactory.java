/*
 * Dagger factory for the service object. Each get call asks the injected provider for a
 * RetrofitProvider, passes it to the module's provideRenvoVioService method and returns the
 * result. The static create method wires a module and a provider into a new factory.
 */
package com.renvovio.app.android.datalayer.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideRenvoVioServiceFactory implements Factory<RenvoVioService> {
  private final ServiceModule module;
  private final Provider<RetrofitProvider> retrofitProvider;

  public ServiceModule_ProvideRenvoVioServiceFactory(ServiceModule module,
      Provider<RetrofitProvider> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenvoVioService get() {
    RenvoVioService provided = module.provideRenvoVioService(retrofitProvider.get());
    // A null from the module is rejected at once with a NullPointerException, so consumers of this
    // binding never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RenvoVioService> create(ServiceModule module,
      Provider<RetrofitProvider> retrofitProvider) {
    return new ServiceModule_ProvideRenvoVioServiceFactory(module, retrofitProvider);
  }
}
