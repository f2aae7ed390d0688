package com.renvovio.app.android.di;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;

import dagger.internal.Factory;

/**
 * Activity-graph factory that supplies RenvoVioService by asking the application component held by
 * the builder on every call.
 */
final class RenvoVioServiceProvider implements Factory<RenvoVioService> {
    private ActivityComponentBuilder builder;

    RenvoVioServiceProvider(DaggerUiComponent component, ActivityComponentBuilder builder) {
        this.builder = builder;
    }

    @Override
    public RenvoVioService get() {
        RenvoVioService service = this.builder.applicationComponent.getRenvoVioService();
        // A null service fails at once, so an injection target never receives null.
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return service;
        }
    }
}
