/*
 * Fills InviteFriendFragment's injected fields for Dagger. The static create method wraps a
 * BaseFragment injector and two providers in this class. injectMembers then runs the BaseFragment
 * injector before assigning pref and renvoVioService, so base setup is in place before the
 * fragment's own fields are set.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link MembersInjector} implementation for {@link InviteFriendFragment}.
 */
@SuppressWarnings("all")
public final class InviteFriendFragmentMembersInjector implements MembersInjector<InviteFriendFragment> {
  /**
   * Dagger members injector for InviteFriendFragment. Base fields are injected first, then pref
   * and renvoVioService.
   */
  private final MembersInjector<BaseFragment> parentInjector;

  private final Provider<Pref> prefProvider;

  private final Provider<RenvoVioService> serviceProvider;

  private InviteFriendFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider, Provider<RenvoVioService> serviceProvider) {
    // These are Java assert statements, so they run only when assertions are enabled; otherwise a
    // null argument is stored as is.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final void injectMembers(InviteFriendFragment instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Each injection calls get on the provider again, so the binding behind the provider decides
    // whether the fragment gets a shared or a new object.
    instance.pref = prefProvider.get();
    instance.renvoVioService = serviceProvider.get();
  }

  /**
   * The constructor is private, so this factory is the only way to build the injector.
   */
  public static MembersInjector<InviteFriendFragment> create(
      MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> serviceProvider) {
      return new InviteFriendFragmentMembersInjector(
      parentInjector, prefProvider, serviceProvider);
  }
}
