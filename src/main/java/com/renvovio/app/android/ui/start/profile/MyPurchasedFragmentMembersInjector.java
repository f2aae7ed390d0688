/*
 * Fills the injectable fields of a MyPurchasedFragment. injectMembers runs the BaseFragment
 * injector first, then assigns pref and renvoVioService from one get() call on each provider.
 * create is the only way to build the injector, because the constructor is private. Its null
 * checks throw AssertionError only when assertions are enabled for this class.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

public final class MyPurchasedFragmentMembersInjector implements dagger.MembersInjector<MyPurchasedFragment> {
  private final dagger.MembersInjector<BaseFragment> baseInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> renvoVioServiceProvider;

  @Override
  public void injectMembers(MyPurchasedFragment instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before pref and renvoVioService, keeping base state ready
    // first.
    baseInjector.injectMembers(instance);
    instance.pref = prefProvider.get();
    instance.renvoVioService = renvoVioServiceProvider.get();
  }

  /**
   * The parameter order here, with pref before the service, differs from the MyCartFragment
   * injector, so callers of create must match this order.
   */
  private MyPurchasedFragmentMembersInjector(dagger.MembersInjector<BaseFragment> baseInjector,
      Provider<Pref> prefProvider, Provider<RenvoVioService> renvoVioServiceProvider) {
    // Skipped when assertions are off; a null argument is then stored and only fails at
    // injectMembers.
    if (!assertionsDisabled && baseInjector == null) {
      throw new AssertionError();
    }
    this.baseInjector = baseInjector;
    if (!assertionsDisabled && prefProvider == null) {
      throw new AssertionError();
    }
    this.prefProvider = prefProvider;
    if (!assertionsDisabled && renvoVioServiceProvider == null) {
      throw new AssertionError();
    }
    this.renvoVioServiceProvider = renvoVioServiceProvider;
  }

  /**
   * Evaluated once at class initialisation from the JVM's assertion setting for this class.
   */
  private static boolean assertionsDisabled = !MyPurchasedFragmentMembersInjector.class.desiredAssertionStatus();

  public static dagger.MembersInjector<MyPurchasedFragment> create(
      dagger.MembersInjector<BaseFragment> baseInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> renvoVioServiceProvider) {
    return new MyPurchasedFragmentMembersInjector(baseInjector, prefProvider, renvoVioServiceProvider);
  }

}
