/*
 * Application-wide dependency graph: the constructor wires one provider per dependency from the
 * three modules held by ApplicationComponentBuilder, and wraps each provider in DoubleCheck so its
 * value is created on the first get() and reused afterwards. RenvoVioApp is filled with an
 * AppStartStorage built on SharedPreferences. getPref and getRenvoVioService hand out the cached
 * Pref and service, which the activity and service graphs fetch through their forwarding
 * providers.
 */
package com.renvovio.app.android.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.renvovio.app.android.datalayer.retrofit.GzipRequestInterceptor_Factory;
import com.renvovio.app.android.datalayer.retrofit.RetrofitProvider;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.retrofit.ServiceModule_ProvideRetrofitProviderFactory;
import com.renvovio.app.android.datalayer.retrofit.ServiceModule_ProvideRenvoVioServiceFactory;
import com.renvovio.app.android.datalayer.storage.AppStartStorage;
import com.renvovio.app.android.datalayer.storage.AppStartStorage_Factory;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.datalayer.storage.Pref_Factory;
import com.renvovio.app.android.ui.RenvoVioApp;
import com.renvovio.app.android.ui.RenvoVioAppMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppComponentBuilder implements AppComponent {
    private Provider<Application> applicationProvider;
    private MembersInjector<RenvoVioApp> renvoVioAppMembersInjector;
    private Provider<AppStartStorage> appStartStorageProvider;
    private Provider<RenvoVioApp> renvoVioAppProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<Pref> prefProvider;
    private Provider<RetrofitProvider> retrofitProviderProvider;
    private Provider<RenvoVioService> renvoVioServiceProvider;

    /**
     * Order matters: each provider is built after the providers it takes, e.g.
     * sharedPreferencesProvider needs applicationProvider, which needs renvoVioAppProvider.
     */
    AppComponentBuilder(ApplicationComponentBuilder builder) {
        assert builder != null;

        this.renvoVioAppProvider = DoubleCheck.provider(AppFactory.create(builder.applicationModule));
        // Application comes from the RenvoVioApp provider, and SharedPreferences from Application,
        // so these form one chain ending in AppStartStorage and Pref.
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.applicationContextModule, renvoVioAppProvider));
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(builder.applicationContextModule, applicationProvider));
        this.appStartStorageProvider = DoubleCheck.provider(AppStartStorage_Factory.create(sharedPreferencesProvider));
        // Fills RenvoVioApp fields from appStartStorageProvider; the no-op injector stands for the
        // supertype members.
        this.renvoVioAppMembersInjector = RenvoVioAppMembersInjector.create(MembersInjectors.noOp(), appStartStorageProvider);
        this.prefProvider = DoubleCheck.provider(Pref_Factory.create(sharedPreferencesProvider));
        this.retrofitProviderProvider = DoubleCheck.provider(ServiceModule_ProvideRetrofitProviderFactory.create(builder.serviceModule));
        // Both this and retrofitProviderProvider are cached, so repeated getRenvoVioService calls
        // return one service built from one RetrofitProvider.
        this.renvoVioServiceProvider = DoubleCheck.provider(ServiceModule_ProvideRenvoVioServiceFactory.create(builder.serviceModule, retrofitProviderProvider));
        DoubleCheck.provider(GzipRequestInterceptor_Factory.create());
    }

    /**
     * Callers must set an AppModule on the returned builder before build().
     */
    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder();
    }

    @Override
    public void inject(RenvoVioApp app) {
        // Fills the given app's injected fields with the shared AppStartStorage; repeated calls
        // reuse the same storage.
        renvoVioAppMembersInjector.injectMembers(app);
    }

    @Override
    public Pref getPref() {
        // Returns the same Pref on every call, created from SharedPreferences on the first one.
        return prefProvider.get();
    }

    @Override
    public RenvoVioService getRenvoVioService() {
        return renvoVioServiceProvider.get();
    }


}
