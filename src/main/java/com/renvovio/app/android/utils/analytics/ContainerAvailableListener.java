/*
 * Tag Manager callback that, once a container is available, fetches it from the holder and
 * discards the result.
 */
package com.renvovio.app.android.utils.analytics;

import com.google.android.gms.tagmanager.ContainerHolder;

public final class ContainerAvailableListener implements com.google.android.gms.tagmanager.ContainerHolder.ContainerAvailableListener {

    @Override
    public final void onContainerAvailable(ContainerHolder containerHolder, String s) {
        containerHolder.getContainer();
    }
}
