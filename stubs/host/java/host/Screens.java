// Stand-in for the Android host's activity manager, for the start command and tests: starts the launcher activity,
// brings up each activity the app starts, runs the main looper while the app's network calls come back, and
// describes the screen a person would see (activity, dialog and visible texts).
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public final class Screens {
    private final PrintStream out;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private String lastDescription = "";

    public Screens(PrintStream out) {
        this.out = out;
    }

    /** Starts the manifest's launcher activity, as the home screen would. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Starts the activity an intent names. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            top.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        show();
        return controller.get();
    }

    /** The activity on top. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the app for up to {@code millis} of wall time: the main looper (its clock moves on with the wall clock),
     * the replies of the backend, and each activity the app starts. Returns early when {@code until} holds.
     */
    public void run(long millis, Condition until) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                dropFinished();
                start(next);
                continue;
            }
            dropFinished();
            show();
            if (until != null && until.holds(this)) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** Waits until an activity of the given class is on top; fails after {@code millis}. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T await(final Class<T> type, long millis) throws Exception {
        run(millis, new Condition() {
            @Override
            public boolean holds(Screens s) {
                return type.isInstance(s.current());
            }
        });
        if (!type.isInstance(current())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but the screen is " + lastDescription);
        }
        return (T) current();
    }

    /** The screen as a person sees it: activity, the dialog on top if any, and the visible texts. */
    public String describe() {
        StringBuilder b = new StringBuilder();
        Activity a = current();
        b.append(a == null ? "(no activity)" : a.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        if (a != null && a.getWindow() != null) {
            collect(a.getWindow().getDecorView(), texts);
        }
        b.append(' ').append(texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            b.append(" dialog ").append(dialogTexts);
        }
        return b.toString();
    }

    private void show() {
        String d = describe();
        if (!d.equals(lastDescription)) {
            lastDescription = d;
            out.println("screen: " + d);
        }
    }

    private void dropFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                c.pause().stop().destroy();
                if (i == stack.size() && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }

    /** A state of the screens to wait for. */
    public interface Condition {
        boolean holds(Screens screens);
    }
}
