package com.renvovio.app.android.ui.start.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** A person's way to the jobs: launch, camera home, "Tasks"; and finger gestures on the app's views. */
public abstract class JobAppTest extends AppTest {

    /** Launches the app (logged in as the given seed user, or as a guest through the intro) and opens the job list. */
    protected JobPageListFragment openJobList(String email, String password) throws Exception {
        // A seed user logs in before launch; a guest instead goes through the introduction.
        if (email != null) {
            logIn(email, password);
        }
        screens.launch();
        if (email == null) {
            IntroductionActivity intro = screens.await(IntroductionActivity.class, 15000);
            // Tapped three times, 300 ms apart, to get past the three intro pages before the
            // camera screen is awaited.
            for (int i = 0; i < 3; i++) {
                intro.findViewById(R.id.tvTryNow).performClick();
                screens.run(300, null);
            }
        }
        CameraActivity camera = screens.await(CameraActivity.class, 15000);
        camera.findViewById(R.id.tvTasks).performClick();
        JobListActivity list = screens.await(JobListActivity.class, 5000);
        final JobPageListFragment page = (JobPageListFragment) list.getSupportFragmentManager().getFragments().get(0);
        // Waits until the public and watch list tabs exist and no dialog shows; progressShowing
        // counts any showing dialog, not just the progress wheel.
        screens.run(10000, s -> tab(page, 0) != null && tab(page, 2) != null && !progressShowing());
        return page;
    }

    /** Taps a task row of a job list tab and waits for its details. */
    protected JobDetailsFragment openDetails(JobPageListFragment page, int tab, int row) throws Exception {
        // The row must be laid out before it can be tapped by position.
        screens.run(5000, s -> tab(page, tab).mTaskRecyclerView.getChildAt(row) != null);
        tap(tab(page, tab).mTaskRecyclerView.getChildAt(row));
        JobDetailsActivity details = screens.await(JobDetailsActivity.class, 5000);
        return (JobDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
    }

    /** The support-library alert dialog on screen, or null. */
    protected static android.support.v7.app.AlertDialog alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null for a dismissed alert or for a platform dialog.
        return d instanceof android.support.v7.app.AlertDialog && d.isShowing() ? (android.support.v7.app.AlertDialog) d : null;
    }

    /** The job list's tab at a position (0 public, 1 assigned, 2 watch list). */
    protected static JobListFragment tab(JobPageListFragment page, int position) {
        // Any position but 0 or 1 means the watch list; matched on navigationSource ignoring case,
        // null while the tab fragment is not yet created.
        String source = position == 0 ? "PublicJob" : position == 1 ? "AssignedJob" : "FavoriteJob";
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof JobListFragment && source.equalsIgnoreCase(((JobListFragment) f).navigationSource)) {
                return (JobListFragment) f;
            }
        }
        return null;
    }

    /** Whether a dialog (the app's progress wheel or another) is on screen. */
    protected static boolean progressShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** The visible texts of a view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Invisible and gone views are skipped with all their children; texts are trimmed and
        // blank ones left out.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A finger tap at the view's centre, sent through its window as the touch screen would. */
    protected static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates: an 80x40 view at (100, 200) gets (140.0, 220.0).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 40 ms after down, well short of a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper so work the touch posted, such as click handlers, happens before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tab of a TabLayout and lets the pager scroll to its page, as the drawn frames would. */
    protected void selectTab(TabLayout tabs, int position) throws Exception {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        screens.run(500, null);
        // Three frame steps are given for the pager to reach the tab's page.
        for (int i = 0; i < 3; i++) {
            scrollFrames(tabs.getRootView());
        }
    }

    /** Robolectric draws no frames, so scrolling views (pagers) never move on; each call is one frame's scroll step. */
    protected static void scrollFrames(View v) {
        // computeScroll advances a running scroller; children are visited depth first.
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollFrames(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** A finger pulling the view down from its top (pull to refresh). */
    protected static void pullDown(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Starts 20 px below the top and moves 40 px every 16 ms for 20 steps; the finger lifts
        // 800 px down at 400 ms.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + 20;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 40, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + 800, 0));
        // Without this the refresh circle's animation never ends and no refresh is reported.
        endAnimations(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric plays view animations without drawing, so a view is never told that its animation ended (the
     * refresh circle reports the refresh from there); this plays each running one to its end and tells its view, as
     * a drawn frame would.
     */
    protected static void endAnimations(View v) {
        Animation a = v.getAnimation();
        if (a != null) {
            Transformation tr = new Transformation();
            long now = AnimationUtils.currentAnimationTimeMillis();
            a.getTransformation(now, tr);
            // The first call starts the animation at now; the second lands past its end (duration
            // hint plus 1 s), so it ends.
            a.getTransformation(now + a.computeDurationHint() + 1000, tr);
            try {
                // View.onAnimationEnd is protected, hence reflection; any failure fails the test.
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(v);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                endAnimations(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    protected static FragmentActivity activity(Fragment f) {
        return f.getActivity();
    }
}
