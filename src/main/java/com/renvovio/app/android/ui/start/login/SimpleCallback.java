/*
 * Single-method callback with no arguments, invoked through onComplete.
 */
package com.renvovio.app.android.ui.start.login;

public abstract interface SimpleCallback {
  public abstract void onComplete();
}
