// Stand-in for the Android host's service and alarm handling, for tests that need it: each service the app starts is
// created and given the start command (a service already running gets the further commands), a service that stops
// itself is destroyed, and alarms fire when the phone's clock reaches them (passTime lets the clock run on). Use it
// with screens.onEachStep(new Services()); Robolectric alone only records started services and alarms.
package host;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public final class Services implements Runnable {
    private final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    private int startId;

    private long skipped;
    private boolean held;

    /** While held, started services wait (as on a slow phone); released, they run on the next step. */
    public void hold(boolean held) {
        this.held = held;
    }

    /** The phone's clock runs on by this much: the alarms due by then fire on the next step. */
    public void passTime(java.time.Duration duration) {
        skipped += duration.toMillis();
    }

    /** The running service of this class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T running(Class<T> type) {
        ServiceController<? extends Service> c = running.get(type.getName());
        return c == null ? null : (T) c.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (held) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            // An implicit service intent is dropped without notice here; Android rejects it with
            // IllegalArgumentException.
            if (next.getComponent() == null) {
                continue;
            }
            String name = next.getComponent().getClassName();
            ServiceController<? extends Service> c = running.get(name);
            if (c == null) {
                try {
                    c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), next).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                running.put(name, c);
            }
            c.withIntent(next).startCommand(0, ++startId);
        }
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            boolean wall = a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP;
            long now = (wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime()) + skipped;
            if (a.triggerAtTime <= now) {
                shadowOf(alarms).fireAlarm(a);
            }
        }
        for (Iterator<ServiceController<? extends Service>> it = running.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> c = it.next();
            // Only stopSelf ends a service here; Context.stopService from the app does not destroy
            // it, unlike Android.
            if (shadowOf(c.get()).isStoppedBySelf()) {
                it.remove();
                c.destroy();
            }
        }
    }
}
