/*
 * Service-graph factory that returns Pref by calling getPref on the AppComponent stored in
 * ServiceComponentAssembler on each get(), and throws NullPointerException if that returns null.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.datalayer.storage.Pref;

import dagger.internal.Factory;

final class ServicePrefProvider implements Factory<Pref> {
    private ServiceComponentAssembler builder;

    ServicePrefProvider(ServiceComponentBuilder component, ServiceComponentAssembler builder) {
        this.builder = builder;
    }

    @Override
    public Pref get() {
        Pref pref = this.builder.applicationComponent.getPref();
        if (pref == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return pref;
        }
    }
}
