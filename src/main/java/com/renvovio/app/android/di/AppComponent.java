package com.renvovio.app.android.di;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.RenvoVioApp;

import javax.inject.Singleton;

/**
 * A dagger2 component
 * Is a bridge between a module and an injector or a modules and a set of targets hence its name component
 */
@Singleton
public interface AppComponent {
    /**
     * Fills the injected fields of the app object itself.
     */
    void inject(RenvoVioApp app);

    /**
     * Lets child components obtain the shared service.
     */
    RenvoVioService getRenvoVioService();

    Pref getPref();
}
