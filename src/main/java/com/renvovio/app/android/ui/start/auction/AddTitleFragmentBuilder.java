/*
 * Creates an AddTitleFragment whose argument Bundle carries the given string under the key
 * "title". The constructor fills the Bundle, and build attaches it.
 */
package com.renvovio.app.android.ui.start.auction;

import android.os.Bundle;

public final class AddTitleFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AddTitleFragmentBuilder(String str) {
    this.mArguments.putString("title", str);
  }

  public final AddTitleFragment build() {
    AddTitleFragment addTitleFragment = new AddTitleFragment();
    addTitleFragment.setArguments(this.mArguments);
    return addTitleFragment;
  }
}
