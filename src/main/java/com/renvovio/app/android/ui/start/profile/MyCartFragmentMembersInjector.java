/*
 * Fills the injectable fields of a MyCartFragment. create builds the injector from a BaseFragment
 * injector and two providers. injectMembers runs the base injection first, then assigns
 * renvoVioService and pref from one get() call on each provider. Null constructor arguments raise
 * AssertionError only when assertions are enabled for this class.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

public final class MyCartFragmentMembersInjector implements dagger.MembersInjector<MyCartFragment> {
  private final dagger.MembersInjector<BaseFragment> baseInjector;
  private final Provider<RenvoVioService> renvoVioServiceProvider;
  private final Provider<Pref> prefProvider;

  @Override
  public void injectMembers(MyCartFragment instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are injected before the subclass fields, so superclass state is in
    // place first.
    baseInjector.injectMembers(instance);
    // Each injectMembers call asks the provider again, so whether two fragments share a service
    // depends on the provider's binding.
    instance.renvoVioService = renvoVioServiceProvider.get();
    instance.pref = prefProvider.get();
  }

  private MyCartFragmentMembersInjector(dagger.MembersInjector<BaseFragment> baseInjector,
      Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
    // The check only runs when assertionsDisabled is false, that is when the JVM enables
    // assertions for this class; otherwise a null provider is stored and fails later at
    // injectMembers.
    if (!assertionsDisabled && baseInjector == null) {
      throw new AssertionError();
    }
    this.baseInjector = baseInjector;
    if (!assertionsDisabled && renvoVioServiceProvider == null) {
      throw new AssertionError();
    }
    this.renvoVioServiceProvider = renvoVioServiceProvider;
    if (!assertionsDisabled && prefProvider == null) {
      throw new AssertionError();
    }
    this.prefProvider = prefProvider;
  }

  /**
   * Read once when the class is initialised, so changing the assertion status afterwards has no
   * effect on these checks.
   */
  private static boolean assertionsDisabled = !MyCartFragmentMembersInjector.class.desiredAssertionStatus();

  public static dagger.MembersInjector<MyCartFragment> create(
      dagger.MembersInjector<BaseFragment> baseInjector,
      Provider<RenvoVioService> renvoVioServiceProvider,
      Provider<Pref> prefProvider) {
    return new MyCartFragmentMembersInjector(baseInjector, renvoVioServiceProvider, prefProvider);
  }

}
