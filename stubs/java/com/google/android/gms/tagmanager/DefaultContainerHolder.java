// Part of the Tag Manager stand-in (not a class of the real library): the holder that TagManager
// hands back, with status success and a container that never changes, so refresh() finds nothing
// new. Written for this project from its call sites; not the real library.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Status;

final class DefaultContainerHolder implements ContainerHolder {

    private final Container container;
    private ContainerAvailableListener listener;

    DefaultContainerHolder(Container container) {
        this.container = container;
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    @Override
    public Container getContainer() {
        return container;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setContainerAvailableListener(ContainerAvailableListener listener) {
        // Never called here; Tag Manager calls it per new container.
        this.listener = listener;
    }
}
