/*
 * Keeps the RenvoVioApp given at construction and returns that same instance from every provideApp
 * call.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.ui.RenvoVioApp;

import javax.inject.Singleton;

/**
 * Application module for providing global dependencies
 */

public final class AppModule {

    private final RenvoVioApp app;

    public AppModule(RenvoVioApp app) {
        this.app = app;
    }

    @Singleton
    public RenvoVioApp provideApp() {
        return app;
    }

}
