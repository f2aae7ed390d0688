package com.renvovio.app.android.ui.start.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.profile.MenuPath;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.stripe.standin.CardTokenServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import butterknife.internal.DebouncingOnClickListener;
import host.ParcelingInstrumentation;

/**
 * Helpers shared by the marketplace, cart, payment, purchase and favourite tests. Intents are parcelled as on
 * a phone, so a screen gets its own copy of the lists handed to it.
 */
@Config(shadows = ParcelingInstrumentation.class)
public abstract class ShopTest extends AppTest {

    /**
     * ButterKnife's click debounce is one static flag that a runnable posted on the clicked view sets again; a view gone
     * with an earlier test's screens never runs it, so it is set here before each test.
     */
    @Before
    public void clicksEnabled() throws Exception {
        // The flag is static, so the instance is null; setAccessible lets the write through
        // whatever its access.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The billing stand-in declines cards again after a test that let it accept them. The app's background tasks queued
     * so far are let finish while the phone still runs (some wait for the main thread, e.g. an image loaded with Glide's
     * submit().get()); one left waiting would hold up the background tasks of every later test.
     */
    @After
    public void finishBackgroundTasksAndDeclineCardsAgain() throws Exception {
        // Done first, so cards are declined again even when the wait below fails.
        CardTokenServiceStandIn.acceptCardsForTests(false);
        // SERIAL_EXECUTOR runs tasks one at a time in order. This no-op therefore counts down only
        // after every task queued before it has finished.
        final CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // The app keeps running during the wait, so tasks waiting on the main thread can finish.
        screens.run(10000, s -> done.getCount() == 0);
        // On timeout, each AsyncTask thread's stack goes into the failure to show where it is
        // held.
        if (done.getCount() != 0) {
            StringBuilder stuck = new StringBuilder("the app's background tasks did not finish:");
            for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                if (t.getKey().getName().startsWith("AsyncTask")) {
                    stuck.append("\n").append(t.getKey().getName()).append(Arrays.toString(t.getValue()));
                }
            }
            throw new AssertionError(stuck.toString());
        }
    }

    /** Launches the app to the camera home, taps "Me" for the side menu, then the menu entry, and waits for its screen. */
    protected <T extends Activity> T openFromMenu(final int entry, Class<T> screen) throws Exception {
        pref().setHintValue("first_app_open", false);
        screens.launch();
        screens.await(CameraActivity.class, 15000).findViewById(R.id.tvMe).performClick();
        // The entry is looked up on the current screen each time and tapped only once it exists
        // and is shown.
        screens.run(5000, s -> s.current().findViewById(entry) != null && s.current().findViewById(entry).isShown());
        screens.current().findViewById(entry).performClick();
        return screens.await(screen, 10000);
    }

    /**
     * Waits until the app starts this service, then hands the app's start command to it as the phone does (Robolectric's
     * ServiceController: created, then started with the app's intent); returns it, or null when the app started none.
     */
    protected <T extends Service> T runStartedService(final Class<T> type, long millis) throws Exception {
        final Intent[] found = new Intent[1];
        screens.run(millis, s -> {
            Intent next;
            // Drains the started-service queue. Intents for other classes are taken off and
            // dropped, so a later call will not see them.
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        // startCommand(0, 1) passes flags 0 and start id 1.
        return found[0] == null ? null : Robolectric.buildService(type, found[0]).create().startCommand(0, 1).get();
    }

    /** Taps the row at this adapter position of a list whose rows are tapped through a touch listener. */
    protected void tapRow(RecyclerView list, int position) throws Exception {
        MenuPath.tapRow(screens, list, position);
        screens.run(300, null);
    }

    /** The fragment the single-fragment activity on top shows. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T fragment(Activity activity) {
        // Unchecked cast: a wrong T fails with ClassCastException where the result is used.
        return (T) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.base_activity_container_frame_layout);
    }

    /** The fragment of this type the activity holds, or null. */
    protected static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // The first match in the fragment manager's order wins.
        for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The shown dialog that holds a view with this id, or null. */
    protected static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The list can hold dialogs no longer showing, hence the isShowing check.
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** The text a view of this screen shows. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of the shown views with this id under a view, in layout order. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // A hidden view hides its subtree, so nothing under it is collected.
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** How many toasts the app has shown so far. */
    protected static int toasts() {
        return ShadowToast.shownToastCount();
    }

    /** Runs the app until it shows a toast after the first {@code before} ones; returns the text of the last toast. */
    protected String awaitToast(final int before, long millis) throws Exception {
        screens.run(millis, s -> ShadowToast.shownToastCount() > before);
        // On timeout returns "" rather than the text of an older toast.
        return ShadowToast.shownToastCount() > before ? toast() : "";
    }

    /** The text of the last toast, or "". */
    protected static String toast() {
        // Robolectric gives null when no toast has been shown.
        String t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t;
    }
}
