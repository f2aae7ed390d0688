/*
 * Fills the injected fields of a JobDetailsFragment. Instances come only from the static create
 * method, because the constructor is private. Each injectMembers call takes values from the
 * providers at that moment, so whether the fragment gets a shared or a fresh Pref and service
 * depends on how those providers are scoped.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for JobDetailsFragment: runs the BaseFragment injector first, then fills
 * pref and renvoVioService from their providers.
 */
public final class JobDetailsFragmentMembersInjector
    implements MembersInjector<JobDetailsFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<Pref> prefProvider;
  private final Provider<RenvoVioService> serviceProvider;

  @Override
  public final void injectMembers(JobDetailsFragment instance) {
    // A null fragment is rejected before the base injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      baseInjector.injectMembers(instance);
      instance.pref = prefProvider.get();
      instance.renvoVioService = serviceProvider.get();
    }
  }

  private JobDetailsFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> serviceProvider) {
    // These asserts only run when JVM assertions are enabled. Without them a null argument is
    // stored and shows up as a NullPointerException on the first injectMembers call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<JobDetailsFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<Pref> prefProvider,
      Provider<RenvoVioService> serviceProvider) {
    return new JobDetailsFragmentMembersInjector(baseInjector, prefProvider, serviceProvider);
  }
}
