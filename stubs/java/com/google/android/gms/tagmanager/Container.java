// Stand-in for Google Tag Manager's Container: only its id; it holds no tags or values. Written for
// this project from its call sites; not the real library.
package com.google.android.gms.tagmanager;

public class Container {

    private final String containerId;

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
