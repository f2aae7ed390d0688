/*
 * Fills the injected fields of a JobCameraFragment: create builds the injector from a BaseFragment
 * injector and two providers, and injectMembers runs the parent injection first, then sets the
 * service and the preference store from their providers.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobCameraFragmentInjectorFactory implements MembersInjector {
  public static MembersInjector<JobCameraFragment> create(
      MembersInjector<BaseFragment> parentInjector,
      Provider<RenvoVioService> serviceProvider,
      Provider<Pref> prefProvider) {
    return new JobCameraFragmentInjectorFactory(parentInjector, serviceProvider, prefProvider);
  }

  private final MembersInjector<BaseFragment> parentInjector;

  private final Provider<RenvoVioService> serviceProvider;

  private final Provider<Pref> prefProvider;

  private JobCameraFragmentInjectorFactory(MembersInjector<BaseFragment> parentInjector,
      Provider<RenvoVioService> serviceProvider, Provider<Pref> prefProvider) {
    
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as it is.
    assert (parentInjector != null);
    this.parentInjector = parentInjector;
    assert (serviceProvider != null);
    this.serviceProvider = serviceProvider;
    assert (prefProvider != null);
    this.prefProvider = prefProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // A null instance passes the cast and is stopped by the explicit check, which throws before
    // the parent injector or any provider is called.
    JobCameraFragment fragment = (JobCameraFragment)instance;
    if(fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      this.parentInjector.injectMembers(fragment);
      fragment.renvoVioService = this.serviceProvider.get();
      fragment.pref = this.prefProvider.get();
      return;
    }
  }
}
