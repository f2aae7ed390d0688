// Stand-in for Fabric: keeps the kits given to with() so that getKit() finds them again. No
// network, no reporting. Written for this project from its call sites; not the real library.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class Fabric {

    private static final Map<Class<?>, Kit> KITS = new LinkedHashMap<>();
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        // Later calls add their kits too; Fabric ignores every call after the first.
        if (kits != null) {
            for (Kit kit : kits) {
                KITS.put(kit.getClass(), kit);
            }
        }
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }

    /** The kit of this class given to with(), or null when none was given. */
    public static synchronized <T extends Kit> T getKit(Class<T> cls) {
        return cls.cast(KITS.get(cls));
    }
}
