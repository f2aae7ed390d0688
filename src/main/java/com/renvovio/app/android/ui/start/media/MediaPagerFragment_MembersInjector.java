/*
 * Fills the injectable fields of a MediaPagerFragment. It runs the BaseFragment injector on the
 * instance first, then stores a Pref taken from its provider in the fragment's pref field.
 * Instances come only from the static create factory, which passes both collaborators to the
 * private constructor.
 */
package com.renvovio.app.android.ui.start.media;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPagerFragment_MembersInjector
    implements MembersInjector<MediaPagerFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<Pref> prefProvider;

  private MediaPagerFragment_MembersInjector(
      MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers (MediaPagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment part is injected before pref, and a null instance has already been rejected
    // above.
    parentInjector.injectMembers (instance);
    instance.pref = prefProvider.get ();
  }

  public static MembersInjector<MediaPagerFragment> create (
      MembersInjector<BaseFragment> parentInjector,
      Provider<Pref> prefProvider) {
    return new MediaPagerFragment_MembersInjector (
        parentInjector,
        prefProvider);
  }

}
