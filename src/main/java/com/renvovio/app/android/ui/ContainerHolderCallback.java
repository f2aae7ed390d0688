/*
 * Handles the Tag Manager container load result that RenvoVioApp registers for: it asks the holder
 * to refresh, then attaches a ContainerAvailableListener and refreshes again when the load status
 * is successful.
 */
package com.renvovio.app.android.ui;

import android.support.annotation.NonNull;

import com.google.android.gms.tagmanager.ContainerHolder;
import com.renvovio.app.android.utils.analytics.ContainerAvailableListener;

final class ContainerHolderCallback
                implements
              com.google.android.gms.common.api.ResultCallback<ContainerHolder> {

            ContainerHolderCallback(RenvoVioApp app) {

            }

            @Override
            public final void onResult(@NonNull ContainerHolder containerHolder) {
                ContainerHolder container = containerHolder;

                container.refresh();
                container.getContainer();
                // The listener is attached only on success, so a failed or timed-out load gets
                // just the first refresh.
                if (container.getStatus().isSuccess()) {
                    container.setContainerAvailableListener(new ContainerAvailableListener());
                    container.refresh();
                }
            }
        }
