/*
 * Posts or clears one status notification per print job stored in the Realm database. Both methods
 * open a RealmHelper, look the PrintJobData up by id, return silently if it is missing, and close
 * the helper on every exit path. The job id converted to Int serves as both the notification id
 * and the PendingIntent request code, so each status update replaces that job's notification and
 * dismissNotification removes it. The job state picks the icon and text, and tapping opens
 * HistoryActivity for that job.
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
import com.sollavik.fonyx.constants.JobState
import com.sollavik.mobile.R
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.printJobs.PrintJobData
import com.sollavik.mobile.ui.activities.history.HistoryActivity

class PrintJobNotifications {

    /**
     * This function determines and displays the correct "status update" notifications
     * based on the print job's new status.
     *
     * @param printJobId - The id of the print job object that is to be updated with a new status.
     */
    fun showJobStatusNotification(context: Context, printJobId: Long) {
        // This helper must be closed on every path out of the method, including the early return
        // below.
        val realmHelper = RealmHelper()
        val printJobData = realmHelper.getObjectById(PrintJobData::class.java, printJobId) ?: run {
            realmHelper.closeRealmInstance()
            return
        }

        //Cancel any existing basic notification
        val manager : NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        try{
            // Clearing the old notification first means a job never shows two notifications; toInt
            // keeps only the low 32 bits, for example 4294967297L becomes 1.
            manager?.cancel(printJobData.id.toInt())
        }catch(e: Exception){
        }

        // Both defaults are overwritten by every branch of the when below, including else.
        var stateText : String = ""
        var iconResource : Int = R.drawable.ic_ios_job_caution
        var documentName = printJobData.documentName

        // Null, empty or whitespace-only names get a fixed title.
        if(documentName.isNullOrBlank()){
            documentName = "Unknown Document"
        }

        // Branches are tested in order, so a state found in more than one set takes the first
        // matching branch; a state in none of them is shown as a failure.
        when(printJobData.jobState) {
            in JobState.USER_INPUT_STATE -> {
                iconResource = R.drawable.ic_ios_job_caution
                stateText = context.getString(R.string.LABEL_PRINTINPUT)
            }
            in JobState.PENDING_STATE -> {
                iconResource = R.drawable.ic_ios_job_success
                stateText = context.getString(R.string.LABEL_PRINTSTART)
            }
            in JobState.FAILED_STATE -> {
                iconResource = R.drawable.ic_ios_job_fail
                stateText = context.getString(R.string.LABEL_PRINTFAIL)
            }
            in JobState.SUCCESS_STATE -> {
                iconResource = R.drawable.ic_ios_job_success
                stateText = context.getString(R.string.LABEL_PRINTSUCCESS)
            }
            in JobState.AUTHORIZATION_STATE -> {
                iconResource = R.drawable.ic_ios_job_caution
                stateText = context.getString(R.string.LABEL_NOTIFY_INPUT_DETAILS)
            }
            else -> {
                iconResource = R.drawable.ic_ios_job_fail
                stateText = context.getString(R.string.LABEL_PRINTFAIL)
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = "print_status_channel"
            val name = "print_status"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name, importance)
            manager?.createNotificationChannel(mChannel)
        }
        // The state-specific icon becomes the large icon, while the small icon stays the printer
        // for every state.
        val notificationIcon = BitmapFactory.decodeResource(context.resources, iconResource)

        //Adding intent to notification to handle opening job history
        val stackBuilder = TaskStackBuilder.create(context)
        // Passing the job id lets the history screen open on this job.
        stackBuilder.addNextIntentWithParentStack(HistoryActivity.getIntent(context,printJobId))
        // Each job has its own request code (its id, as the notification id), so with
        // FLAG_UPDATE_CURRENT a later job's extras don't replace those of an earlier job's notification.
        val resultPendingIntent = stackBuilder.getPendingIntent(printJobData.id.toInt(), PendingIntent.FLAG_UPDATE_CURRENT)

        // The channel id must match the one registered above.
        val notificationBuilder = NotificationCompat.Builder(context,"print_status_channel")
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)
            .setContentTitle(documentName)
            .setContentText(stateText)
            .setLargeIcon(notificationIcon)
            .setSmallIcon(R.drawable.ic_ios_printer)

        // The same id as the cancel above, so this replaces any earlier notification for the job.
        manager?.notify(printJobData.id.toInt(), notificationBuilder.build())
        // The helper is closed only after the last read of printJobData.
        realmHelper.closeRealmInstance()
    }

    /**
     * Cancels the notification pertaining to a print job.
     */
    fun dismissNotification(context: Context, printJobId: Long){
        // The job is looked up only to get its stored id; if it is no longer stored, nothing is
        // cancelled.
        val realmHelper = RealmHelper()
        val printJobData = realmHelper.getObjectById(PrintJobData::class.java, printJobId) ?: run {
            realmHelper.closeRealmInstance()
            return
        }

        //Cancel any existing basic notification
        val manager : NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        try{
            manager?.cancel(printJobData.id.toInt())
        }catch(e: Exception){
        }

        // Closed on the success path as well as the early return.
        realmHelper.closeRealmInstance()
    }


}
