// Stand-in for the Android host: the README's start command. Runs the app in Robolectric as a phone would (the
// manifest's Application, then the launcher activity) against the backend replacement on this machine, and prints
// each screen it reaches. Run with: mvn -q test -Dtest=AppHost [-Dhost.seconds=N]
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Integer.getInteger("backend.port", 0));
        try {
            System.out.println("backend: " + backend.baseUrl());
            Phone.setUp(backend);
            Screens screens = new Screens(System.out);
            screens.launch();
            // Runs only host.seconds (default 15), unlike a phone's open-ended run.
            screens.run(Long.getLong("host.seconds", 15) * 1000, null);
        } finally {
            backend.stop();
        }
    }
}
