// Stand-in for the Android host's hand-over of intents: on a phone an intent given to startActivity is parcelled to
// the system at once, so the started activity gets a copy, and the sender may change its own lists afterwards.
// Robolectric keeps the sender's objects; this shadow parcels the intent first. Use it with
// @Config(shadows = ParcelingInstrumentation.class).
package host;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

@Implements(Instrumentation.class)
public class ParcelingInstrumentation extends ShadowInstrumentation {

    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(ParcelingInstrumentation.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        // Only activity starts are parcelled. Broadcast and service intents keep the sender's
        // objects, unlike on a phone.
        return super.execStartActivity(who, contextThread, token, target, parcelled(intent), requestCode, options);
    }

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            String target, Intent intent, int requestCode, Bundle options) {
        return super.execStartActivity(who, contextThread, token, target, parcelled(intent), requestCode, options);
    }
}
