/*
 * Dagger members injector for the default-category fragment. create is the only way to build one
 * and takes the base-fragment injector plus two providers. injectMembers fills the inherited
 * fields through the parent injector, then sets pref and renvoVioService from the providers. Each
 * call asks the providers again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.renvovio.app.android.ui.start.settings;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DefaultCategoryFragmentMembersInjector implements MembersInjector<DefaultCategoryFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> serviceProvider;

  @Override
  public final void injectMembers(DefaultCategoryFragment instance) {
    // A null target fails at once with a clear message instead of a later, less obvious
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The base-class members are set before this class's own fields.
      this.parentInjector.injectMembers(instance);
      instance.pref = this.prefProvider.get();
      instance.renvoVioService = this.serviceProvider.get();
    }
  }

  private DefaultCategoryFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is noticed
    // only when injectMembers calls it.
    assert parentInjector != null;

    this.parentInjector = parentInjector;

    assert prefProvider != null;

    this.prefProvider = prefProvider;

    assert serviceProvider != null;

    this.serviceProvider = serviceProvider;
  }

  /**
   * The constructor is private, so this factory is the entry point the generated component calls.
   */
  public static MembersInjector<DefaultCategoryFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
    return new DefaultCategoryFragmentMembersInjector(parentInjector, prefProvider, serviceProvider);
  }
}
