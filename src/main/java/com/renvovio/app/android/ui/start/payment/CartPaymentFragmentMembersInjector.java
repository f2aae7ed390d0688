/*
 * Dagger members injector that fills a CartPaymentFragment's injected fields. It first runs the
 * BaseFragment injector for inherited fields, then sets renvoVioService and pref from their
 * providers. The static create factory is the only way to build one, and it hands the three
 * collaborators to the private constructor.
 */
package com.renvovio.app.android.ui.start.payment;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPaymentFragmentMembersInjector implements MembersInjector<CartPaymentFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<RenvoVioService> renvoVioServiceProvider;
  private final Provider<Pref> prefProvider;

  private CartPaymentFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector,
      Provider<RenvoVioService> renvoVioServiceProvider,
      Provider<Pref> prefProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null is
    // stored as is.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert renvoVioServiceProvider != null;
    this.renvoVioServiceProvider = renvoVioServiceProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public final void injectMembers(CartPaymentFragment instance) {
    // A null target fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first, so base-class fields are set before this class's own.
    parentInjector.injectMembers(instance);
    // Every injection calls get on each provider, so whether a fresh or a shared object arrives
    // depends on that provider.
    instance.renvoVioService = renvoVioServiceProvider.get();
    instance.pref = prefProvider.get();
  }

  public static MembersInjector<CartPaymentFragment> create(
      MembersInjector<BaseFragment> parentInjector,
      Provider<RenvoVioService> renvoVioServiceProvider,
      Provider<Pref> prefProvider) {
    return new CartPaymentFragmentMembersInjector(
        parentInjector, renvoVioServiceProvider, prefProvider);
  }
}
