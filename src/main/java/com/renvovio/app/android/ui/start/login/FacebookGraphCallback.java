/*
 * Handles the Graph "me" reply that is requested after a Facebook login. Its only effect is
 * writing the returned email to the error log.
 */
package com.renvovio.app.android.ui.start.login;

import android.util.Log;

import com.facebook.GraphRequest.GraphJSONObjectCallback;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

final class FacebookGraphCallback implements GraphJSONObjectCallback {
    FacebookGraphCallback(FacebookLoginCallback loginCallback) {
    }

    /**
     * A reply without an email field raises JSONException, which is caught and printed, not
     * thrown.
     */
    public final void onCompleted(JSONObject object, GraphResponse response) {
        try {
            Log.e("Email Id", "MailId:" + object.getString("email"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
