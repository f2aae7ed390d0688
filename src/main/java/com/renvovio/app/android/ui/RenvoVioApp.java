/*
 * Sets up the application process. It builds the Dagger AppComponent, injects the app and
 * publishes the instance through getInstance. It starts loading the Tag Manager container, then
 * initializes Fabric with Crashlytics, Twitter and Answers, followed by Intercom, Facebook app
 * events and CleverTap, and last loads screen size data through AppUtils. Other components reach
 * the dependency graph through getAppComponent.
 */
package com.renvovio.app.android.ui;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.exceptions.CleverTapMetaDataNotFoundException;
import com.clevertap.android.sdk.exceptions.CleverTapPermissionsNotSatisfied;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.renvovio.app.android.R;
import com.renvovio.app.android.di.AppComponent;
import com.renvovio.app.android.di.AppComponentBuilder;
import com.renvovio.app.android.di.AppModule;
import com.renvovio.app.android.utils.AppUtils;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

public class RenvoVioApp extends MultiDexApplication {

    /**
     * Set in onCreate after injection, so getInstance returns null until onCreate has reached that
     * point.
     */
    private static RenvoVioApp sInstance;
    private AppComponent appComponent;
    public static boolean debugEnabled=true;

    //Clevertap variable...
    public CleverTapAPI cleverTap;

    private TagManager tagManager;



    @Override
    public void onCreate() {

        // The component is built and used before super.onCreate, and AppModule receives this app
        // instance.
        appComponent = AppComponentBuilder.builder()
                .setApplicationModule(new AppModule(this)).build();

        appComponent.inject(this);

        sInstance = this;

        MultiDex.install(this);

        this.tagManager = TagManager.getInstance(this);
        // Prefers a saved or network container over the default one packaged as a raw resource.
        PendingResult<ContainerHolder> pending =
                tagManager.loadContainerPreferNonDefault("GTM-XXXXXXX",
                        R.raw.gtm_k4l3w5h);
        // The onResult method will be called as soon as one of the following happens:
        //     1. a saved container is loaded
        //     2. if there is no saved container, a network container is loaded
        //     3. the 3-second timeout occurs
        pending.setResultCallback(
                new ContainerHolderCallback(this),
                3000, TimeUnit.MILLISECONDS);


        super.onCreate();

        TwitterAuthConfig authConfig = new TwitterAuthConfig(getString(R.string.apache_license_key),
                getString(R.string.google_ad));
        Fabric.with(this,  new Crashlytics(), new TwitterCore(authConfig), new Answers());

        // If Intercom initialization fails, the error is logged and the rest of startup continues.
        try {
            Intercom.initialize(this,
                    getString(R.string.android_1),
                    getString(R.string.fabric_key));
        } catch (Exception e) {
            e.printStackTrace();
        }

        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        // cleverTap stays null if either exception is thrown, so callers must check it before use.
        try {
            cleverTap = CleverTapAPI.getInstance(getApplicationContext());
        } catch (CleverTapMetaDataNotFoundException | CleverTapPermissionsNotSatisfied e) {
            // thrown if you haven't specified your CleverTap Account ID or Token in your AndroidManifest.xml
        }


        AppUtils.loadScreenSize(this);

    }

    /**
     * Returns null until onCreate has built the component.
     */
    public final AppComponent getAppComponent() {
        return appComponent;
    }

    @Singleton
    public static RenvoVioApp getInstance() {
        return sInstance;
    }
}
