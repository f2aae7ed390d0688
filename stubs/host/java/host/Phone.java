// Stand-in for the Android host's device: sets Robolectric's device up as a phone (not an emulator) with Google Play
// services, and points the app's settings at the backend replacement on this machine.
package host;

import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

public final class Phone {
    public static final String PLAY_SERVICES = "com.google.android.gms";

    private Phone() {
    }

    /** A phone's identity, Play services installed, and the app's backend and S3 endpoint on this machine. */
    public static void setUp(BackendServer backend) {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setDevice("panther");
        ShadowBuild.setProduct("panther");
        ShadowBuild.setHardware("panther");
        ShadowBuild.setFingerprint("google/panther/panther:15/AP3A/12345:user/release-keys");
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = PLAY_SERVICES;
        playServices.versionName = "24.0.0";
        // Only the package record is installed, so no Play services code runs, unlike on a phone.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        // Robolectric answers a bind to Play services' advertising-id service with a null binder, on which the Facebook
        // SDK's lookup (run at each app start on the shared AsyncTask pool) waits forever; after some twenty app starts
        // in one test run no AsyncTask runs any more. Here the bind is refused, as on a phone without that service.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        System.setProperty("renvovio.base_url", backend.baseUrl());
        System.setProperty("renvovio.s3_endpoint", backend.baseUrl());
        System.setProperty("renvovio.trends_url", backend.baseUrl() + "trends/");
    }
}
