/*
 * Declares injection entry points for three Android service types, each filled by its own members
 * injector in ServiceComponentBuilder.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.ui.DownloadService;
import com.renvovio.app.android.ui.start.job.UpdateUserLocationService;
import com.renvovio.app.android.utils.pushnotfication.FCMIntentService;

public interface ServiceComponent {
    void inject(UpdateUserLocationService service);
    void inject(DownloadService service);
    void inject(FCMIntentService service);
}
