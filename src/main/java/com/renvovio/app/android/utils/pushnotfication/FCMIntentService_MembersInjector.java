/*
 * Dagger members injector for FCMIntentService that first runs the injector for the
 * FirebaseMessagingService supertype, then fills the instance's mPref field with a value from the
 * Pref provider.
 */
package com.renvovio.app.android.utils.pushnotfication;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.renvovio.app.android.datalayer.storage.Pref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMIntentService_MembersInjector
    implements MembersInjector<FCMIntentService> {
  private final MembersInjector<FirebaseMessagingService> supertypeInjector;
  private final Provider<Pref> mPrefProvider;

  public FCMIntentService_MembersInjector(
      MembersInjector<FirebaseMessagingService> supertypeInjector,
      Provider<Pref> mPrefProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled, so a null argument
    // is otherwise stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  @Override
  public final void injectMembers(FCMIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before mPref, so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    instance.mPref = mPrefProvider.get();
  }

  public static MembersInjector<FCMIntentService> create(
      MembersInjector<FirebaseMessagingService> supertypeInjector,
      Provider<Pref> mPrefProvider) {
    return new FCMIntentService_MembersInjector(supertypeInjector, mPrefProvider);
  }
}
