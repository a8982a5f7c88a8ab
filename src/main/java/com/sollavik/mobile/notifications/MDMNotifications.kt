/*
 * Builds and posts a local notification telling the user that the MDM profile was updated, with
 * the admin-supplied message inserted into the text. On Android O and later it first registers a
 * notification channel, and the builder then names that channel by the same literal id, so the two
 * strings must stay identical. Tapping the notification opens MainActivity with its parent back
 * stack and clears the notification. Every call posts under one fixed id, so a later update
 * replaces the notification already showing.
 */
package com.sollavik.mobile.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.sollavik.mobile.MainActivity
import com.sollavik.mobile.R

/**
 * Class for generating local device notifications related to MDM updates
 */
class MDMNotifications {

    /**
     * Creates and displays the interrupting text portion of the MDM notification
     */
    fun showMDMUpdatedNotification(context: Context, adminMessage: String) {
        // The safe cast yields null if the service is unavailable, and every later manager call is
        // null-safe, so in that case nothing is posted.
        val manager : NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // Channels exist only from API 26; re-creating a channel with an existing id on each call
        // keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = "mdm_update_channel"
            val name = "mdm_update"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name, importance)
            manager?.createNotificationChannel(mChannel)
        }

        //Adding intent to notification to handle opening PO main interface
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(MainActivity.getIntent(context))
        // Request code 0 is shared by every call, so with FLAG_UPDATE_CURRENT each call updates
        // the same PendingIntent.
        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)

        // The channel id must match the one registered above; on versions before O it is ignored.
        val notificationBuilder = NotificationCompat.Builder(context,"mdm_update_channel")
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)
            .setContentTitle("SollaVik")
            .setContentText(context.getString(R.string.LABEL_MDM_PROFILE_UPDATED,adminMessage))
            .setLargeIcon(notificationIcon)
            .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.LABEL_MDM_PROFILE_UPDATED,adminMessage)))
            .setSmallIcon(R.drawable.ic_ios_printer)

        // Posting again under the same id replaces the earlier MDM notification.
        manager?.notify(90210, notificationBuilder.build())
    }

}
