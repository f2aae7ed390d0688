/*
 * Broadcast receiver that turns an incoming intent carrying a news stock id into a start request
 * for NotificationGenerateService, copying the id and name across.
 */
package com.renvovio.app.android.utils.pushnotfication.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvovio.app.android.utils.pushnotfication.service.NotificationGenerateService;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        this.startService(context, intent);
    }

    private void startService(Context context, Intent intent) {

        if (intent.getExtras() != null && intent.getExtras().containsKey("newsStockId")) {
            long newsStockId = intent.getLongExtra("newsStockId", 0);
            String newsName = intent.getStringExtra("newsStockName");
            // getLongExtra yields 0 when the extra is not a long, so requiring a positive id drops
            // that case along with any zero or negative id; 42 is forwarded, 0 is not.
            if (newsStockId > 0) {
                Intent newIntent = new Intent(context, NotificationGenerateService.class);
                newIntent.putExtra("newsStockId", newsStockId);
                newIntent.putExtra("newsStockName", newsName);
                context.startService(newIntent);
            }

        }

    }


}
