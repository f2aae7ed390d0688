/*
 * Activity-graph factory that supplies Pref by asking the application component stored in
 * ActivityComponentBuilder on each get(), so the Pref is shared as far as that component caches
 * it.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.datalayer.storage.Pref;

import dagger.internal.Factory;

final class PrefProvider implements Factory<Pref> {
    private ActivityComponentBuilder builder;

    PrefProvider(DaggerUiComponent component, ActivityComponentBuilder builder) {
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
