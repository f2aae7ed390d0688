/*
 * Dagger members injector for PaymentSuccessDialogFragment. It runs the BaseDialogFragment
 * injector first and then sets pref from its provider. The static create factory is the only way
 * to build one.
 */
package com.renvovio.app.android.ui.start.payment;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSuccessDialogFragmentMembersInjector implements MembersInjector<PaymentSuccessDialogFragment> {
  private final MembersInjector<BaseDialogFragment> parentInjector;
  private final Provider<Pref> prefProvider;

  private PaymentSuccessDialogFragmentMembersInjector(MembersInjector<BaseDialogFragment> parentInjector,
      Provider<Pref> prefProvider) {
    // These asserts check for null only when Java assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public final void injectMembers(PaymentSuccessDialogFragment instance) {
    // A null target throws NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent runs first, so inherited fields are ready before pref is set.
    parentInjector.injectMembers(instance);
    instance.pref = prefProvider.get();
  }

  public static MembersInjector<PaymentSuccessDialogFragment> create(
      MembersInjector<BaseDialogFragment> parentInjector,
      Provider<Pref> prefProvider) {
    return new PaymentSuccessDialogFragmentMembersInjector(
        parentInjector, prefProvider);
  }
}
