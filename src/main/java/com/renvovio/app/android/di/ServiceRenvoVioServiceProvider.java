/*
 * Used by ServiceComponentBuilder for the location and download injectors; a null from
 * getRenvoVioService becomes a NullPointerException instead of reaching the service.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;

import dagger.internal.Factory;

/**
 * Service-graph counterpart of RenvoVioServiceProvider; it reads the app component from the
 * builder on every get().
 */
final class ServiceRenvoVioServiceProvider implements Factory<RenvoVioService> {
    private ServiceComponentAssembler builder;

    ServiceRenvoVioServiceProvider(ServiceComponentBuilder component, ServiceComponentAssembler builder) {
        this.builder = builder;
    }

    @Override
    public RenvoVioService get() {
        // build() refuses a missing app component, so this dereference relies on the assembler
        // having passed that check.
        RenvoVioService service = this.builder.applicationComponent.getRenvoVioService();
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return service;
        }
    }
}
