/*
 * Lifecycle hooks a host forwards to a location provider, plus client setup and saving or
 * restoring the last location.
 */
package com.renvovio.app.android.utils.location;

import android.os.Bundle;

public interface LocationInterface {
    void buildGoogleClient();

    void onResume();

    void onPause();

    void onStop();

    void onStart();

    void onDestroy();

    void onSavedInstance(Bundle bundle);

    void onRestoreInstance(Bundle bundle);
}
