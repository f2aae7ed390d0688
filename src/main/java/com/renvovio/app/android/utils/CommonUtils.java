package com.renvovio.app.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.ui.RenvoVioApp;
import com.renvovio.app.android.ui.start.home.CameraController;
import com.renvovio.app.android.ui.start.home.CameraHelper;
import com.renvovio.app.android.ui.start.home.CameraView;

import java.util.ArrayList;
import java.util.List;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

/**
 * The app's shared helper: screen and sign-up tracking, the permission check, the camera factory,
 * the Gson conversions of the saved categories and the screen size stored at start-up.
 */
public class CommonUtils {
    /**
     * Screen height and width in pixels, written by AppUtils.loadScreenSize.
     */
    public static int screenHeight;
    /**
     * Both stay 0 until they are written.
     */
    public static int screenWidth;

    /**
     * Screen view without a user; tracking failures are only logged.
     */
    public static void trackScreen(String screenName) {
        try {
            // Uses the application instance, so this works without an activity.
            TagManager.getInstance(RenvoVioApp.getInstance()).getDataLayer()
                    .pushEvent("openScreen", DataLayer.mapOf("screenName", screenName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen view for the given user.
     */
    public static void trackScreen(Activity activity, String screenName, long userId) {
        // The String overload takes the user id before the screen name, the reverse of this
        // method's order.
        trackScreen(activity, String.valueOf(userId), screenName);
    }

    public static void trackScreen(Activity activity, String userId, String screenName) {
        try {
            TagManager.getInstance(activity).getDataLayer()
                    .pushEvent("openScreen", DataLayer.mapOf("screenName", screenName, "userId", userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sign-up or login result with the user's profile.
     */
    public static void trackSignUp(Activity activity, long userId, String userName, String email, String pictureUrl,
                         String navigationFrom, String loginType, boolean success) {
        // Unlike trackScreen, this is not wrapped in a try, so a TagManager exception reaches the
        // caller. "status" is pushed as a boolean, not as text.
        TagManager.getInstance(activity).getDataLayer()
                .pushEvent("signUp", DataLayer.mapOf("userId", String.valueOf(userId), "userName", userName,
                        "email", email, "pictureUrl", pictureUrl, "navigationFrom", navigationFrom,
                        "loginType", loginType, "status", success));
    }

    /**
     * Registration attempt with the typed name, referral code and the device location.
     */
    public static void trackRegistration(Activity activity, String userName, String referralCode, String loginType,
                         String location, boolean success, String screenName) {
        // Not wrapped in a try either. "status" is pushed as a boolean.
        TagManager.getInstance(activity).getDataLayer()
                .pushEvent("registration", DataLayer.mapOf("userName", userName, "referralCode", referralCode,
                        "loginType", loginType, "location", location, "status", success,
                        "screenName", screenName));
    }

    /**
     * True only when every permission is already granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // An empty permission list returns true. The check stops at the first permission that is
        // not granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static CameraController createCameraController(CameraView view) {
        return new CameraHelper(view);
    }

    /**
     * Gson text of the object, as stored under the "category" preference.
     */
    public static String toJson(Object object) {
        // A new Gson is built on every call. No instance is shared.
        return new Gson().toJson(object);
    }

    /**
     * The categories stored by toJson(Object).
     */
    public static List<NewsStockCategory> categoriesFromJson(String json) {
        // The TypeToken subclass keeps the element type, so Gson builds NewsStockCategory objects
        // rather than maps. Null or empty text gives null, and malformed text throws
        // JsonSyntaxException.
        return new Gson().fromJson(json, new TypeToken<ArrayList<NewsStockCategory>>() {
        }.getType());
    }

    /**
     * Identifies the logged-in user to Intercom, which the intro screen registered as anonymous.
     */
    public static void identifyIntercomUser(UserDetails userDetails) {
        // userDetails must not be null. The numeric id is sent as its decimal text.
        Intercom.client().registerIdentifiedUser(
                Registration.create().withUserId(String.valueOf(userDetails.getUserId())));
    }
}
