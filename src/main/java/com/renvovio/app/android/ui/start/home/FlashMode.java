/*
 * Three flash settings, with ordinals 0 to 2 in declaration order.
 */
package com.renvovio.app.android.ui.start.home;

public enum FlashMode {
    NONE,
    AUTOMATIC,
    ALWAYS
}
