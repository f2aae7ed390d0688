// Stand-in for the Android host's activity manager, for the start command and tests: starts the launcher activity,
// brings up each activity the app starts, runs the main looper while the app's network calls come back, and
// describes the screen a person would see (activity, dialog and visible texts).
package host;

import android.app.Activity;
import android.app.ActivityThread;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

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

    private final List<Runnable> steps = new ArrayList<>();

    /** Adds work the host does on each step of {@link #run} (e.g. {@link Services}). */
    public void onEachStep(Runnable step) {
        steps.add(step);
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
        // Launch modes and intent flags such as clear-top are ignored; each start pushes a new
        // activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            // Android pauses this activity, resumes the new one, then stops this one; here it is
            // stopped before the new one is created.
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
            for (Runnable step : steps) {
                step.run();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent naming no component is dropped; Android would resolve it or throw
            // ActivityNotFoundException.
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

    /** Clicks the visible view showing {@code text}, on the dialog on top if one shows, else on the activity. */
    public void click(String text) {
        View v = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            v = find(dialog.getWindow().getDecorView(), text);
        }
        if (v == null && current() != null) {
            v = find(current().getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\"; the screen is " + describe());
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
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
                // Android resumes the activity below before it destroys this one; here this one is
                // destroyed first.
                c.pause().stop().destroy();
                if (i == stack.size() && !stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1).restart();
                    if (requestCode(c.get().getIntent()) >= 0) {
                        // An activity started for a result hands its result back before the caller resumes.
                        shadowOf(below.get()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(),
                                shadowOf(c.get()).getResultIntent());
                    }
                    below.resume();
                }
            }
        }
    }

    /** The request code the app started this intent's activity with (-1: plain startActivity or the launcher). */
    private static int requestCode(Intent intent) {
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        try {
            Object target = ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent",
                    ReflectionHelpers.ClassParameter.from(Intent.class, intent));
            return ReflectionHelpers.<Integer>getField(target, "requestCode");
        } catch (NullPointerException notStartedByTheApp) {
            return -1;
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
