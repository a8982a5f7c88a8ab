/*
 * Stand-in for the LanriLor MDM SDK's AWNotificationChannelPostOManager (the SDK is not served):
 * creates the SDK's notification channels (Android O and later).
 */
package com.lanrilor.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class AWNotificationChannelPostOManager {

    private final Context context;

    public AWNotificationChannelPostOManager(Context context) {
        this.context = context;
    }

    public void createNotificationChannel(String id, String name, String description, int importance) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }
}
