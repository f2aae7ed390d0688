package com.renvovio.app.android.di;

/**
 * A dagger2 module for general app purpose
 */

public final class ApplicationModule {

}
