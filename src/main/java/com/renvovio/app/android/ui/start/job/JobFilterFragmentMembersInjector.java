/*
 * Fills the injected fields of a JobFilterFragment. Instances are obtained only through create. On
 * each injectMembers call the Pref and service providers are read again, so sharing depends on
 * their scope. The callbacks of this screen later use pref for logout.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for JobFilterFragment: base members first, then pref and
 * renvoVioService.
 */
public final class JobFilterFragmentMembersInjector
    implements MembersInjector<JobFilterFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> serviceProvider;

  @Override
  public final void injectMembers(JobFilterFragment instance) {
    // Rejects a null fragment with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      baseInjector.injectMembers(instance);
      // This fragment's Pref field is named pref, unlike pref9 on JobDisplayFragment.
      instance.pref = prefProvider.get();
      instance.renvoVioService = serviceProvider.get();
    }
  }

  private JobFilterFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> serviceProvider) {
    // Enforced only when JVM assertions are on. Otherwise a null provider fails on first use.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<JobFilterFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> serviceProvider) {
    return new JobFilterFragmentMembersInjector(baseInjector, prefProvider, serviceProvider);
  }
}
