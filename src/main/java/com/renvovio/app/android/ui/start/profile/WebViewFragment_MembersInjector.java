/*
 * Dagger members injector for the web view fragment, which needs only pref beyond what the
 * BaseFragment injector sets. injectMembers rejects null, runs the parent injector, then assigns
 * pref from its provider, and create is the only way to build one. The constructor asserts check
 * for null providers only when assertions are enabled.
 */
package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<Pref> prefProvider;

  private WebViewFragment_MembersInjector(MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override public void injectMembers(WebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.pref = prefProvider.get();
  }

  public static MembersInjector<WebViewFragment> create(MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider) {
    return new WebViewFragment_MembersInjector(parentInjector, prefProvider);
  }
}
