/*
 * Lets an implementer receive a Fragment through attachFragment; what happens to it is up to the
 * implementer.
 */
package com.renvovio.app.android.ui.base;

import android.support.v4.app.Fragment;

public interface FragmentAttachListener
{

    public abstract void attachFragment(Fragment fragment);
}
