/*
 * Base service that builds its own ServiceComponent from the application's AppComponent and a
 * module made with this service, then injects the concrete subclass. Unlike the activity base,
 * super.onCreate runs first, and an unlisted subclass is left uninjected without any error.
 */
package com.renvovio.app.android.di;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.renvovio.app.android.ui.DownloadService;
import com.renvovio.app.android.ui.RenvoVioApp;
import com.renvovio.app.android.ui.start.job.UpdateUserLocationService;

public class InjectingService extends Service {

    private ServiceComponent component;

    @Override
    public void onCreate() {
        super.onCreate();

        AppComponent appComponent = ((RenvoVioApp) getApplication()).getAppComponent();
        ServiceInstanceModule serviceModule = new ServiceInstanceModule(this);
        component = ServiceComponentBuilder.builder()
                .setAppComponent(appComponent)
                .setServiceInstanceModule(serviceModule)
                .build();
        ServiceComponent component = this.component;

        if (this instanceof UpdateUserLocationService) {
            // Both branches call the overloaded inject, and the cast picks the overload.
            component.inject((UpdateUserLocationService) this);
        } else if (this instanceof DownloadService) {
            component.inject((DownloadService) this);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so subclasses are started rather than bound unless they
        // override this.
        return null;
    }
}
