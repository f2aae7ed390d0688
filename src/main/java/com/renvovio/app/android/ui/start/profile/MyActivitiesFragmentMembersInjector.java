/*
 * Fills MyActivitiesFragment's injected fields for Dagger. The static create method wraps a
 * BaseFragment injector and the two providers, here service before pref. injectMembers runs the
 * base injector first, then assigns renvoVioService and pref.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link MembersInjector} implementation for {@link MyActivitiesFragment}.
 */
@SuppressWarnings("all")
public final class MyActivitiesFragmentMembersInjector implements MembersInjector<MyActivitiesFragment> {
  private final MembersInjector<BaseFragment> parentInjector;

  private final Provider<RenvoVioService> serviceProvider;

  private final Provider<Pref> prefProvider;

  private MyActivitiesFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector,
      Provider<RenvoVioService> serviceProvider, Provider<Pref> prefProvider) {
    // These are Java assert statements, so they run only when assertions are enabled; otherwise a
    // null argument is stored as is.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public final void injectMembers(MyActivitiesFragment instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected before this fragment's own fields.
    parentInjector.injectMembers(instance);
    instance.renvoVioService = serviceProvider.get();
    instance.pref = prefProvider.get();
  }

  /**
   * The argument order here, service before pref, differs from the other profile injectors, so
   * callers must match it.
   */
  public static MembersInjector<MyActivitiesFragment> create(
      MembersInjector<BaseFragment> parentInjector,
      Provider<RenvoVioService> serviceProvider,
      Provider<Pref> prefProvider) {
      return new MyActivitiesFragmentMembersInjector(
      parentInjector, serviceProvider, prefProvider);
  }
}
