package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.utils.MediaFileUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import sun.misc.Unsafe;

import host.Screens;

/** A person's path to the side menu and its screens, shared by the tests of the screens it opens. */
public final class MenuPath {
    private MenuPath() {
    }

    /** Launches the app (camera home, its first-run hint already seen) and taps "Me" to open the side menu. */
    public static CameraActivity openMenu(Screens screens, Pref pref) throws Exception {
        // Both steps are shared so tests can stop after launch or after the tap.
        return tapMe(screens, pref, launchHome(screens, pref));
    }

    /** Launches the app to the camera home (a guest goes through the introduction's pages). */
    public static CameraActivity launchHome(Screens screens, Pref pref) throws Exception {
        // Done before launch, so the first tap of this test is not dropped.
        clicksEnabled();
        pref.setHintValue("first_app_open", false);
        screens.launch();
        // A logged-in user skips the introduction.
        if (!pref.getValue("is_logged_in", false)) {
            screens.await(IntroductionActivity.class, 15000);
            // At most six "next" taps. The loop stops as soon as the camera home is current, and
            // each tap gets 400 ms to get there.
            for (int i = 0; i < 6 && !(screens.current() instanceof CameraActivity); i++) {
                view(screens, R.id.next).performClick();
                screens.run(400, s -> s.current() instanceof CameraActivity);
            }
        }
        return screens.await(CameraActivity.class, 15000);
    }

    /** Taps "Me" on the camera home and waits for the side menu (with the counts when logged in). */
    public static CameraActivity tapMe(Screens screens, Pref pref, CameraActivity camera) throws Exception {
        camera.findViewById(R.id.tvMe).performClick();
        final boolean loggedIn = pref.getValue("is_logged_in", false);
        // The menu view is null until it inflates. Logged in, the wallet count is also awaited
        // until it is loaded and starts with "$".
        screens.run(5000, s -> view(s, R.id.tvWalletCount) != null && (!loggedIn || text(s, R.id.tvWalletCount).startsWith("$")));
        return camera;
    }

    /** Opens the menu, taps an entry and waits for its screen. */
    public static <T extends Activity> T openFromMenu(Screens screens, Pref pref, int entry, Class<T> screen) throws Exception {
        openMenu(screens, pref);
        view(screens, entry).performClick();
        return screens.await(screen, 10000);
    }

    /**
     * ButterKnife's debounce is one static flag, set again by a runnable posted on the clicked view; a view gone with an
     * earlier test's screens never runs it, and every later click of the same test JVM would be dropped.
     */
    public static void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A static field, so no instance is passed.
        enabled.setBoolean(null, true);
    }

    /**
     * MediaFileUtils keeps its folders in static finals made from the first app of the test JVM (on a phone: of the
     * process); Robolectric gives each test its own folders, so they are set again from this test's app, as a new
     * process would.
     */
    public static void mediaFoldersOfThisApp() throws Exception {
        // These fields are static final, which Field.set refuses. Unsafe writes them at their
        // static base and offset instead.
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Unsafe unsafe = (Unsafe) f.get(null);
        Context context = RuntimeEnvironment.getApplication();
        String appData = new File(context.getFilesDir(), "RenvoVio").getPath();
        File external = context.getExternalFilesDir(null);
        // Without external storage, storage falls back to the internal app data folder.
        String storage = external != null ? new File(external, "RenvoVio").getPath() : appData;
        // The names must match public fields of MediaFileUtils, or getField throws
        // NoSuchFieldException.
        String[][] values = {{"appDataDir", appData}, {"appStorageDir", storage},
                {"instagramDir", new File(storage, "Instagram").getPath()}, {"purchasedDir", new File(storage, "Purchased").getPath()}};
        for (String[] v : values) {
            Field field = MediaFileUtils.class.getField(v[0]);
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), v[1]);
        }
    }

    public static View view(Screens screens, int id) {
        // Searches only the current activity's window, not dialogs or popups. It returns null when
        // the id is absent.
        return screens.current().getWindow().getDecorView().findViewById(id);
    }

    public static String text(Screens screens, int id) {
        View v = view(screens, id);
        // Gives "" for a missing or non-text view, so waiting conditions stay false instead of
        // throwing.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Waits until a view's text holds the given piece. */
    public static void awaitText(Screens screens, final int id, final String piece) throws Exception {
        screens.run(8000, s -> text(s, id).contains(piece));
        // Checked again so that a wait that ran out fails here, with the screen's description.
        if (!text(screens, id).contains(piece)) {
            throw new AssertionError("expected '" + piece + "' but the screen is " + screens.describe());
        }
    }

    /** Waits until the screen (with its dialog) shows a text. */
    public static void awaitScreenText(Screens screens, final String piece) throws Exception {
        screens.run(8000, s -> s.describe().contains(piece));
        if (!screens.describe().contains(piece)) {
            throw new AssertionError("expected '" + piece + "' but the screen is " + screens.describe());
        }
    }

    /** Taps the item showing {@code text} in a popup menu on screen (the newest window first). */
    @SuppressWarnings("unchecked")
    public static void clickPopupItem(String text) throws Exception {
        // WindowManagerGlobal's mViews holds the root view of every open window, newest last.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // Copied so that a click that opens or closes a window does not change the list being
        // walked.
        List<View> roots = new ArrayList<>((List<View>) views.get(instance));
        for (int r = roots.size() - 1; r >= 0; r--) {
            ListView list = findList(roots.get(r));
            if (list == null) {
                continue;
            }
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // An item matches when its String.valueOf equals the text.
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                    return;
                }
            }
        }
        throw new AssertionError("no popup item " + text);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** Taps the row showing {@code text} in the list dialog on top. */
    public static void clickListItem(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A support or platform AlertDialog must be showing. Any other dialog fails the cast, and
        // none fails on the null list.
        ListView list = d instanceof android.support.v7.app.AlertDialog ? ((android.support.v7.app.AlertDialog) d).getListView()
                : ((android.app.AlertDialog) d).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the row at {@code position} of a list, as a finger does (down and up at the row's centre). */
    public static void tapRow(Screens screens, RecyclerView list, int position) throws Exception {
        // Scrolled, then given 200 ms, because findViewByPosition only sees rows that are laid
        // out.
        list.scrollToPosition(position);
        screens.run(200, null);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The centre in the list's own coordinates, which is what dispatchTouchEvent on the list
        // expects: top 120 and bottom 280 give y 200.
        float x = (row.getLeft() + row.getRight()) / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up follows down by 50 ms, a short tap.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** A view of the dialog on top. */
    public static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown.
        return d == null ? null : d.findViewById(id);
    }
}
