/*
 * Required by ServiceComponentAssembler.build(); the constructor stores nothing from the service.
 */
package com.renvovio.app.android.di;

import android.app.Service;

public final class ServiceInstanceModule {
    public ServiceInstanceModule(Service service) {
    }
}
