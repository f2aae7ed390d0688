/*
 * Dagger members injector for the feedback fragment: create builds it from three collaborators,
 * then each fragment instance passed to injectMembers gets its injected fields filled.
 */
package com.renvovio.app.android.ui.start.feedback;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then Pref and RenvoVioService from their providers.
 */
public final class FeedBackFragmentMembersInjector implements MembersInjector<FeedBackFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> renvoVioServiceProvider;

  private FeedBackFragmentMembersInjector(
      MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> renvoVioServiceProvider) {  
    // These asserts run only when assertions are enabled; without them, a null argument surfaces
    // at injection time instead.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert prefProvider != null;
    this.prefProvider = prefProvider;  
    assert renvoVioServiceProvider != null;
    this.renvoVioServiceProvider = renvoVioServiceProvider;
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // A null fragment fails at once with a named message, before the parent injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // get is called on every injection, so whether fragments share one Pref or service depends on
    // the provider.
    instance.pref5 = prefProvider.get();
    instance.renvoVioService = renvoVioServiceProvider.get();
  }

  /**
   * The constructor is private, so this static factory is the only way to build an injector.
   */
  public static MembersInjector<FeedBackFragment> create(
      MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> renvoVioServiceProvider) {  
      return new FeedBackFragmentMembersInjector(parentInjector, prefProvider, renvoVioServiceProvider);
  }
}
