/*
 * Builder for ServiceComponentBuilder: it holds a ServiceInstanceModule and the AppComponent, and
 * build() hands this object to the new component so its providers can reach applicationComponent
 * on every get().
 */
package com.renvovio.app.android.di;

public final class ServiceComponentAssembler {
    ServiceComponentAssembler() {
    }

    private ServiceInstanceModule serviceInstanceModule;
    AppComponent applicationComponent;

    /**
     * Throws IllegalStateException naming the first missing input; the instance module is checked
     * before the app component.
     */
    public ServiceComponent build() {
        if (this.serviceInstanceModule == null) {
            throw new IllegalStateException("serviceInstanceModule must be set");
        } else if (this.applicationComponent == null) {
            throw new IllegalStateException("applicationComponent must be set");
        } else {
            return new ServiceComponentBuilder(this);
        }
    }

    public ServiceComponentAssembler setServiceInstanceModule(ServiceInstanceModule serviceInstanceModule) {
        this.serviceInstanceModule = serviceInstanceModule;
        return this;
    }

    /**
     * A null component fails here with NullPointerException rather than later in build().
     */
    public ServiceComponentAssembler setAppComponent(AppComponent applicationComponent) {
        if (applicationComponent == null) {
            throw new NullPointerException("applicationComponent");
        } else {
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
