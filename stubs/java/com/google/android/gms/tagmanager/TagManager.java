// Stand-in for Google Tag Manager's TagManager: no container is downloaded; loading answers at once
// with a holder of the bundled default container (status success), and the data layer only logs
// what is pushed. Written for this project from its call sites; not the real library.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;

public class TagManager {

    private static TagManager instance;
    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId,
            int defaultContainerResourceId) {
        // Resource id is ignored; Tag Manager reads its default container there.
        return new ImmediatePendingResult<ContainerHolder>(
                new DefaultContainerHolder(new Container(containerId)));
    }
}
