/*
 * Fills the injectable fields of a NotificationListFragment. create wraps a BaseFragment injector
 * and two providers. injectMembers runs the base injection first, then sets renvoVioService and
 * pref from one get() call on each provider. Null constructor arguments cause AssertionError only
 * when assertions are enabled for this class.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

public final class NotificationListFragmentMembersInjector implements dagger.MembersInjector<NotificationListFragment> {
  private final dagger.MembersInjector<BaseFragment> baseInjector;
  private final Provider<RenvoVioService> renvoVioServiceProvider;
  private final Provider<Pref> prefProvider;

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // A null target is rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected ahead of this fragment's own so base state exists first.
    baseInjector.injectMembers(instance);
    // Values are fetched anew on each call, so sharing between fragments depends on the provider's
    // binding.
    instance.renvoVioService = renvoVioServiceProvider.get();
    instance.pref = prefProvider.get();
  }

  private NotificationListFragmentMembersInjector(dagger.MembersInjector<BaseFragment> baseInjector,
      Provider<RenvoVioService> renvoVioServiceProvider, Provider<Pref> prefProvider) {
    // Runs only with assertions enabled; otherwise a null argument is stored and fails at the
    // first injectMembers call.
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
   * Fixed once at class initialisation from the JVM's assertion setting for this class.
   */
  private static boolean assertionsDisabled = !NotificationListFragmentMembersInjector.class.desiredAssertionStatus();

  public static dagger.MembersInjector<NotificationListFragment> create(
      dagger.MembersInjector<BaseFragment> baseInjector,
      Provider<RenvoVioService> renvoVioServiceProvider,
      Provider<Pref> prefProvider) {
    return new NotificationListFragmentMembersInjector(baseInjector, renvoVioServiceProvider, prefProvider);
  }

}
