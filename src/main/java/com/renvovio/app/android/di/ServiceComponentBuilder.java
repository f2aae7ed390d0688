/*
 * Service-level dependency graph: the constructor makes two forwarding providers over the
 * assembler's AppComponent, then builds one members injector per service type from them, and each
 * inject overload runs the matching injector on the given service. Because the providers keep the
 * assembler itself, a later setAppComponent on it changes what they return.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.DownloadService;
import com.renvovio.app.android.ui.DownloadServiceMembersInjector;
import com.renvovio.app.android.ui.start.job.UpdateUserLocationService;
import com.renvovio.app.android.ui.start.job.UpdateUserLocationServiceMembersInjector;
import com.renvovio.app.android.utils.pushnotfication.FCMIntentService;
import com.renvovio.app.android.utils.pushnotfication.FCMIntentService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component for Android services. Pref and RenvoVioService are not cached here; each get() goes to
 * the application component, so instances are shared only as far as that component shares them.
 */
public final class ServiceComponentBuilder implements ServiceComponent {
    private MembersInjector<DownloadService> downloadServiceInjector;
    private MembersInjector<UpdateUserLocationService> updateUserLocationServiceInjector;
    private MembersInjector<FCMIntentService> fcmIntentServiceInjector;
    private Provider<RenvoVioService> renvoVioServiceProvider;
    private Provider<Pref> prefProvider;

    /**
     * Providers are created before the injectors because each injector captures them when it is
     * created.
     */
    ServiceComponentBuilder(ServiceComponentAssembler builder) {
        assert builder != null;

        this.renvoVioServiceProvider = new ServiceRenvoVioServiceProvider(this, builder);
        this.prefProvider = new ServicePrefProvider(this, builder);
        // The location and download services both receive RenvoVioService and Pref from the same
        // two providers.
        this.updateUserLocationServiceInjector = UpdateUserLocationServiceMembersInjector.create(MembersInjectors.noOp(), renvoVioServiceProvider, prefProvider);
        this.downloadServiceInjector = DownloadServiceMembersInjector.create(MembersInjectors.noOp(), renvoVioServiceProvider, prefProvider);
        // The push handler takes only Pref.
        this.fcmIntentServiceInjector = FCMIntentService_MembersInjector.create(MembersInjectors.noOp(), prefProvider);
    }

    /**
     * Set a ServiceInstanceModule and an AppComponent on the result, then call build().
     */
    public static ServiceComponentAssembler builder() {
        return new ServiceComponentAssembler();
    }

    /**
     * Injecting the same service again fetches its dependencies again from the app component.
     */
    @Override
    public void inject(UpdateUserLocationService service) {
        this.updateUserLocationServiceInjector.injectMembers(service);
    }

    @Override
    public void inject(DownloadService service) {
        this.downloadServiceInjector.injectMembers(service);
    }

    @Override
    public void inject(FCMIntentService service) {
        this.fcmIntentServiceInjector.injectMembers(service);
    }
}
