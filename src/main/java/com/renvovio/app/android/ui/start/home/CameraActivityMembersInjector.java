/*
 * Dagger members injector for CameraActivity: it fills the BaseActivity part first through the
 * supplied base injector, then sets the activity's own pref field from the provider.
 */
package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivityMembersInjector
  implements MembersInjector<CameraActivity>
{
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<Pref> prefProvider;
  
  /**
   * Private, so instances come only from create; with assertions enabled, a null argument fails
   * here.
   */
  private CameraActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<Pref> prefProvider)
  {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }
  
  public static MembersInjector<CameraActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<Pref> prefProvider)
  {
    return new CameraActivityMembersInjector(baseInjector, prefProvider);
  }
  
  @Override
  public void injectMembers(CameraActivity instance)
  {
    // A null instance is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.baseInjector.injectMembers(instance);
    instance.pref = ((Pref)this.prefProvider.get());
  }
}
