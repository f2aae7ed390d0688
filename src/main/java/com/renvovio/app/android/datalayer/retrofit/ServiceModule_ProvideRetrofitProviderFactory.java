/*
 * Dagger factory for the RetrofitProvider binding: get calls the module's provideRetrofitProvider,
 * which takes no dependencies, and throws NullPointerException if it returns null. Each get call
 * invokes the module again, and create wraps a module in a new factory.
 */
package com.renvovio.app.android.datalayer.retrofit;

import dagger.internal.Factory;

public final class ServiceModule_ProvideRetrofitProviderFactory implements Factory<RetrofitProvider> {
  private final ServiceModule module;

  public ServiceModule_ProvideRetrofitProviderFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitProvider get() {
    RetrofitProvider provided = module.provideRetrofitProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RetrofitProvider> create(ServiceModule module) {
    return new ServiceModule_ProvideRetrofitProviderFactory(module);
  }
}
