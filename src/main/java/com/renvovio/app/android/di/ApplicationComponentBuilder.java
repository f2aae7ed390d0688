/*
 * Collects the modules for AppComponentBuilder; only the AppModule is required, while
 * ApplicationModule and ServiceModule get default instances when absent.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.datalayer.retrofit.ServiceModule;

public final class ApplicationComponentBuilder {
    ApplicationComponentBuilder() {
    }

    AppModule applicationModule;
    ApplicationModule applicationContextModule;
    ServiceModule serviceModule;

    /**
     * Throws IllegalStateException if no AppModule was set; defaults are assigned first because
     * AppComponentBuilder reads all three fields directly.
     */
    public AppComponent build() {
        if (this.applicationContextModule == null) {
            this.applicationContextModule = new ApplicationModule();
        }

        if (this.applicationModule == null) {
            throw new IllegalStateException("applicationModule must be set");
        } else {
            if (this.serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            return new AppComponentBuilder(this);
        }
    }

    public ApplicationComponentBuilder setApplicationModule(AppModule applicationModule) {
        this.applicationModule = applicationModule;
        return this;
    }
}
