/*
 * Fills the injectable fields of a NotificationDetailFragment. create wraps a BaseFragment
 * injector and two providers. injectMembers applies the base injection before setting
 * renvoVioService and pref, drawing one value from each provider per call. Null constructor
 * arguments are rejected with AssertionError only when assertions are enabled for this class.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

public final class NotificationDetailFragmentMembersInjector implements dagger.MembersInjector<NotificationDetailFragment> {
  private final dagger.MembersInjector<BaseFragment> baseInjector;
  private final Provider<RenvoVioService> renvoVioServiceProvider;
  private final Provider<Pref> prefProvider;

  @Override
  public void injectMembers(NotificationDetailFragment instance) {
    // Rejects a null target with NullPointerException before the base injector or any provider
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection goes first so inherited fields are set before this fragment's own fields.
    baseInjector.injectMembers(instance);
    // Each injection calls get() again, so whether instances are shared depends on the provider's
    // binding.
    instance.renvoVioService = renvoVioServiceProvider.get();
    instance.pref = prefProvider.get();
  }

  private NotificationDetailFragmentMembersInjector(dagger.MembersInjector<BaseFragment> baseInjector,
      Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
    // Active only when assertions are enabled; with assertions off, a null argument is kept and
    // fails later at injectMembers.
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
   * Captured once at class initialisation from desiredAssertionStatus and used by the constructor
   * checks.
   */
  private static boolean assertionsDisabled = !NotificationDetailFragmentMembersInjector.class.desiredAssertionStatus();

  public static dagger.MembersInjector<NotificationDetailFragment> create(
      dagger.MembersInjector<BaseFragment> baseInjector,
      Provider<RenvoVioService> renvoVioServiceProvider,
      Provider<Pref> prefProvider) {
    return new NotificationDetailFragmentMembersInjector(baseInjector, renvoVioServiceProvider, prefProvider);
  }

}
