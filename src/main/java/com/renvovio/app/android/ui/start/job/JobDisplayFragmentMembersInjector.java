/*
 * Fills the injected fields of a JobDisplayFragment. It is reached through the static create
 * factory and stores pref in the fragment field named pref9. Each injectMembers call reads the
 * providers again, so provider scoping decides whether instances are shared.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for JobDisplayFragment: base members first, then pref and
 * renvoVioService from providers.
 */
public final class JobDisplayFragmentMembersInjector
    implements MembersInjector<JobDisplayFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> serviceProvider;

  @Override
  public final void injectMembers(JobDisplayFragment instance) {
    // A null fragment fails with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      baseInjector.injectMembers(instance);
      // In this fragment the Pref value lands in pref9. The callbacks of this screen read that
      // same field when they log out.
      instance.pref9 = prefProvider.get();
      instance.renvoVioService = serviceProvider.get();
    }
  }

  private JobDisplayFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> serviceProvider) {
    // These checks take effect only when JVM assertions are enabled. Otherwise a null provider is
    // stored and fails later, on get.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<JobDisplayFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> serviceProvider) {
    return new JobDisplayFragmentMembersInjector(baseInjector, prefProvider, serviceProvider);
  }
}
