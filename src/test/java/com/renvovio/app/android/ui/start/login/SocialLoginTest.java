/*
 * Drives the login screen through Facebook, Twitter and Google sign-in and checks that each one
 * ends on CameraActivity with a logged-in user whose social token is stored in the backend
 * database. Shadows take the place of provider servers: FacebookGraph answers graph requests,
 * GoogleAuth answers token requests, and Twitter gets a preset session through
 * TwitterAuthClient.setSessionForTests. Each test opens the form with openLogin and feeds the
 * provider's answer back into the activity, through the Facebook SDK callback, receiveResult or
 * the preset session. It then checks prefs and users with socialUser and assertLoggedInAs. Both
 * static hooks are cleared after every test so one test's setup cannot leak into the next.
 */
package com.renvovio.app.android.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * Facebook, Twitter and Google logins, each ending in loginViaSocialMedia. The phone can't reach the
 * providers' servers: the providers' answers come from the shadows below or the Twitter stand-in.
 */
@Config(shadows = {SocialLoginTest.FacebookGraph.class, SocialLoginTest.GoogleAuth.class})
public class SocialLoginTest extends AppTest {

    @After
    public void noTwitterSession() {
        // Null leaves no preset session; failedSignInsLeaveTheFormUsableAndNobodyLoggedIn relies
        // on that when it taps Twitter.
        TwitterAuthClient.setSessionForTests(null);
    }

    @After
    public void noGoogleConsentPending() {
        // consentFirst is static, so a value set by a test whose getToken never ran would
        // otherwise carry over into the next test.
        GoogleAuth.consentFirst = null;
    }

    // Every social test starts here, because it needs the LoginActivity instance to reach its
    // fragment or to feed it activity results.
    private Activity openLogin() throws Exception {
        screens.launch();
        screens.await(IntroductionActivity.class, 15000);
        screens.click("Login");
        return screens.await(LoginActivity.class, 5000);
    }

    /** The sign-in screen of a provider the login started (taken off, as its server can't be reached). */
    private static Intent providerSignIn(Class<?> expected) {
        // getNextStartedActivity takes the oldest recorded start off Robolectric's queue, so this
        // must run right after the click that started sign-in and before anything else starts a
        // screen.
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(signIn);
        // Compares the target component's class name, so a wrong provider screen fails here
        // instead of later.
        assertEquals(expected.getName(), signIn.getComponent().getClassName());
        return signIn;
    }

    // Returns the first user whose social object holds token under type, or null if none does.
    private JsonObject socialUser(String type, String token) {
        // Scans while holding the lock of backend.api(), so code that also synchronizes on that
        // object cannot change users mid-scan.
        synchronized (backend.api()) {
            for (com.google.gson.JsonElement e : db().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                // The ternary sits inside the equals argument: a user with no entry for type
                // compares token with null, which is false, so users linked only to other
                // providers are skipped.
                if (u.has("social") && token.equals(u.getAsJsonObject("social").has(type)
                        ? u.getAsJsonObject("social").get(type).getAsString() : null)) {
                    return u;
                }
            }
            return null;
        }
    }

    // Passes only if the user exists, is_logged_in is true and the stored access_token appears as
    // a substring of the user's tokens JSON text.
    private void assertLoggedInAs(JsonObject user) {
        assertNotNull(user);
        assertTrue(pref().getValue("is_logged_in", false));
        assertTrue(user.get("tokens").toString().contains(pref().getValue("access_token", "-")));
    }

    @Test
    public void facebookLoginGoesOnFromTheSdksCallback() throws Exception {
        // The click starts FacebookActivity, which is only checked and consumed. The test then
        // calls the form's registered login callback directly with a token, as the SDK does on
        // success. Any GraphRequest.executeAsync the app makes is answered by FacebookGraph.
        Activity login = openLogin();
        screens.click("Facebook");
        providerSignIn(FacebookActivity.class);
        facebookCallback(login).onSuccess(new LoginResult(new AccessToken("fb-token-dana", "app", "fb-user-1",
                Arrays.asList("public_profile", "email"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null),
                new HashSet<>(Arrays.asList("public_profile", "email")), new HashSet<String>()));
        screens.await(CameraActivity.class, 10000);
        assertLoggedInAs(socialUser("facebook", "fb-token-dana"));
    }

    @Test
    public void twitterLoginSendsTokenAndSecret() throws Exception {
        // The session is set before openLogin so that the Twitter click finds it; the test expects
        // no sign-in screen and goes straight to CameraActivity.
        TwitterAuthClient.setSessionForTests(new TwitterSession(new TwitterAuthToken("tw-token-dana", "tw-secret"), 77L, "dana"));
        openLogin();
        screens.click("Twitter");
        screens.await(CameraActivity.class, 10000);
        JsonObject user = socialUser("twitter", "tw-token-dana");
        assertLoggedInAs(user);
        // The secret is stored under twitterSecret next to the token under twitter.
        assertEquals("tw-secret", user.getAsJsonObject("social").get("twitterSecret").getAsString());
    }

    @Test
    public void googleLoginGoesOnFromTheSignInResult() throws Exception {
        Activity login = openLogin();
        screens.click("Google");
        googleSignsIn(login, "g-1", "dana.g@example.com", "Dana G");
        screens.await(CameraActivity.class, 10000);
        // GoogleAuth.getToken answers "google-token-for-" plus the account name, here the email
        // passed to googleSignsIn, so that is the token expected in the database.
        assertLoggedInAs(socialUser("google", "google-token-for-dana.g@example.com"));
    }

    @Test
    public void googleLoginAsksForConsentAndGoesOnOnceItIsGiven() throws Exception {
        // Google's consent screen, out of reach: a plain screen stands in for it.
        GoogleAuth.consentFirst = new Intent().setClassName(RuntimeEnvironment.getApplication(), Activity.class.getName());
        Activity login = openLogin();
        screens.click("Google");
        googleSignsIn(login, "g-2", "erin.g@example.com", "Erin G");

        // Waits until the top screen's class is exactly Activity, not a subclass, which means the
        // consent intent carried by the exception was started.
        screens.run(10000, s -> s.current().getClass() == Activity.class);
        Activity consent = screens.current();
        assertEquals("the consent screen should show, the screen is " + screens.describe(), Activity.class, consent.getClass());
        // The first token request failed, so nobody is logged in yet.
        assertFalse(pref().getValue("is_logged_in", false));
        // Finishing with RESULT_OK hands the result back to the login screen. getToken cleared
        // consentFirst on its first call, so the next call returns a token.
        consent.setResult(Activity.RESULT_OK);   // the user gives consent
        consent.finish();
        screens.await(CameraActivity.class, 10000);
        assertLoggedInAs(socialUser("google", "google-token-for-erin.g@example.com"));
    }

    @Test
    public void failedSignInsLeaveTheFormUsableAndNobodyLoggedIn() throws Exception {
        Activity login = openLogin();
        screens.click("Twitter");
        // No Twitter session is preset here, so after a short run the Twitter button must still be
        // enabled for another try.
        screens.run(300, null);
        assertTrue(login.findViewById(R.id.twitter_login_button).isEnabled());

        screens.click("Google");
        Intent signIn = providerSignIn(com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class);
        // Hands a cancelled result with a non-success Status back to the login screen, as the
        // sign-in screen would.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(12501)));
        screens.run(300, null);
        assertEquals("Google login failed.", ShadowToast.getTextOfLatestToast());
        // The login screen stays on top and is not finishing, so a failed Google sign-in leaves
        // the form in place.
        assertTrue(screens.current() == login && !login.isFinishing());
        assertFalse(pref().getValue("is_logged_in", false));
    }

    /** Google's sign-in screen hands back a signed-in account. */
    private void googleSignsIn(Activity login, String id, String email, String name) throws Exception {
        // Consumes the SignInHubActivity start so that receiveResult can match the result to that
        // request.
        Intent signIn = providerSignIn(com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class);
        // Builds the account from JSON text holding the id, email, display name, expiry,
        // identifier and the granted email scope.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", id).put("email", email)
                .put("displayName", name).put("expirationTime", String.valueOf(Long.MAX_VALUE / 2000))
                .put("obfuscatedIdentifier", id).put("grantedScopes", new org.json.JSONArray().put("email")).toString());
        // The account plus a success status, delivered with RESULT_OK, is the answer the login
        // screen gets for its sign-in request.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, result);
    }

    // Reaches the login callback by reflection: the first fragment of the login activity, its
    // callbackManager, that manager's callbacks map keyed by request code, and the entry for the
    // Facebook login request code. A renamed field or a different fragment order makes this throw.
    @SuppressWarnings("unchecked")
    private static FacebookCallback<LoginResult> facebookCallback(Activity login) throws Exception {
        Fragment form = ((FragmentActivity) login).getSupportFragmentManager().getFragments().get(0);
        Object manager = field(form, "callbackManager");
        Map<Integer, Object> callbacks = (Map<Integer, Object>) field(manager, "callbacks");
        Object registered = callbacks.get(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        // Reads the registered entry's val$callback field, the FacebookCallback the test then
        // calls.
        return (FacebookCallback<LoginResult>) field(registered, "val$callback");
    }

    // getDeclaredField looks only at the object's own class, so a field declared on a superclass
    // throws NoSuchFieldException.
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Facebook's graph server, out of reach: the "me" request answers with the signed-in user's profile. */
    @Implements(GraphRequest.class)
    public static class FacebookGraph {
        /**
         * Robolectric injects the GraphRequest being shadowed, so the response and the callback
         * belong to that request.
         */
        @RealObject
        GraphRequest request;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() throws Exception {
            JSONObject me = new JSONObject().put("id", "fb-user-1").put("name", "Dana Face").put("email", "dana.fb@example.com");
            Constructor<GraphResponse> c = GraphResponse.class.getDeclaredConstructor(GraphRequest.class, HttpURLConnection.class,
                    String.class, JSONObject.class);
            c.setAccessible(true);
            final GraphResponse response = c.newInstance(request, null, me.toString(), me);
            // Because the callback is posted rather than called, it runs only when the main looper
            // runs, as an asynchronous answer would.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    request.getCallback().onCompleted(response);
                }
            });
            return null;
        }
    }

    /** Google's token server, out of reach: answers a token for the account. */
    @Implements(GoogleAuthUtil.class)
    public static class GoogleAuth {
        /** When set, the first token request asks for this consent (the user has not granted the scopes yet). */
        static Intent consentFirst;

        /**
         * Reads consentFirst and clears it before checking it, so only the first call after it is
         * set throws. Every other call returns "google-token-for-" followed by accountName.
         */
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) throws UserRecoverableAuthException {
            Intent consent = consentFirst;
            consentFirst = null;
            if (consent != null) {
                throw new UserRecoverableAuthException("consent", consent);
            }
            return "google-token-for-" + accountName;
        }
    }
}
