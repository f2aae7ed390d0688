/*
 * Fills the injectable fields of a LoginFragment. It first runs the BaseFragment injector on the
 * same instance, then asks each provider for a value and stores a RenvoVioService in the
 * fragment's service field and a Pref in its pref field. Instances come only from the static
 * create factory, which hands the three collaborators to the private constructor.
 */
package com.renvovio.app.android.ui.start.login;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<RenvoVioService> renvoVioServiceProvider;
  private final Provider<Pref> prefProvider;

  private LoginFragment_MembersInjector(
      MembersInjector<BaseFragment> parentInjector,
      Provider<RenvoVioService> renvoVioServiceProvider,
      Provider<Pref> prefProvider) {
    // These checks run only when the JVM has assertions enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert renvoVioServiceProvider != null;
    this.renvoVioServiceProvider = renvoVioServiceProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers (LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment part is injected before this class's own two fields, and each get() call is
    // made at injection time.
    parentInjector.injectMembers (instance);
    instance.service = renvoVioServiceProvider.get ();
    instance.pref = prefProvider.get ();
  }

  public static MembersInjector<LoginFragment> create (
      MembersInjector<BaseFragment> parentInjector,
      Provider<RenvoVioService> renvoVioServiceProvider,
      Provider<Pref> prefProvider) {
    return new LoginFragment_MembersInjector (
        parentInjector,
        renvoVioServiceProvider,
        prefProvider);
  }

}
