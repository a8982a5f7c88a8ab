/*
 * doWork loads the job from Realm by its id, and send builds the request URI and streams the
 * cached file. doWork then maps the returned status or a thrown IOException to a JobState, saves
 * it and closes Realm. Only after that does it raise the notification and decide on the cache trim
 * and the Result. Realm is closed on both the missing-job path and the normal path, and the
 * connection is closed inside send on every path.
 */
package com.sollavik.mobile.workers

import android.content.Context
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sollavik.fonyx.constants.JobState
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.printJobs.PrintJobData
import com.sollavik.mobile.managers.CacheManager
import com.sollavik.mobile.notifications.PrintJobNotifications
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends a saved print job (input "jobid") to the print server: its cached document is POSTed to
 * the job's docApiUri + "DocApi", with the job's settings as query parameters. The outcome is
 * recorded in jobState and shown in the job's notification; once sent, the document cache is trimmed.
 */
open class PrintJobWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // A missing "jobid" reads as -1 and goes through the same lookup; a null result ends the
        // work as a failure.
        val jobId = inputData.getLong("jobid", -1)
        val realmHelper = RealmHelper()
        // Realm is closed before this early return too, so a missing job leaves no instance open.
        val job = realmHelper.getObjectById(PrintJobData::class.java, jobId) ?: run {
            realmHelper.closeRealmInstance()
            return Result.failure()
        }
        job.jobState = try {
            // Examples: 201 maps to SENT, 401 or 403 to AUTHORIZATION, and 404, 500 or a 3xx
            // redirect status to FAILED.
            when (send(job)) {
                in 200..299 -> JobState.SENT
                401, 403 -> JobState.AUTHORIZATION
                else -> JobState.FAILED
            }
        } catch (e: IOException) {
            // Only IOException is caught here, covering a missing cached location and connection
            // or stream errors; its text is kept on the job as errorMessage.
            job.errorMessage = e.toString()
            JobState.FAILED
        }
        realmHelper.saveObject(job)
        realmHelper.closeRealmInstance()
        PrintJobNotifications().showJobStatusNotification(applicationContext, jobId)
        // trimCache runs only after a successful send, and only once the new state is saved.
        if (job.jobState == JobState.SENT) CacheManager(applicationContext).trimCache()
        // AUTHORIZATION ends as failure just like FAILED. Nothing returns retry, so WorkManager
        // does not run this work again by itself.
        return if (job.jobState == JobState.SENT) Result.success() else Result.failure()
    }

    /** Sends the document and returns the HTTP status. */
    private fun send(job: PrintJobData): Int {
        val uri = Uri.parse(job.docApiUri ?: "").buildUpon().appendPath("DocApi")
        // Null values are skipped and the rest go through toString. For example, copies 2 becomes
        // "copies=2", and a null userEmail leaves that parameter out entirely;
        // appendQueryParameter encodes each value.
        listOf(
            "jobId" to job.id, "jobName" to job.jobName, "documentName" to job.documentName,
            "copies" to job.copies, "collate" to job.collate, "orientation" to job.orientation,
            "duplex" to job.duplexOutput, "color" to job.colorOutput, "media" to job.media,
            "pages" to job.jobImpressionCount, "userName" to job.user?.userName,
            "userEmail" to job.userEmail, "networkLogin" to job.networkLogin,
            "sessionMetaData" to job.sessionMetaData
        ).forEach { (name, value) -> if (value != null) uri.appendQueryParameter(name, value.toString()) }
        // A job with no cached location throws before any connection opens, so doWork records
        // FAILED with this message.
        val file = File(job.cachedLocation ?: throw IOException("No cached document"))
        val connection = URL(uri.build().toString()).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            // Fixed-length mode sends file.length() as Content-Length and streams the body without
            // buffering it whole, so the bytes copied must match that length.
            connection.setFixedLengthStreamingMode(file.length())
            connection.setRequestProperty("Content-Type", job.documentFormat ?: "application/pdf")
            connection.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
            // Reading responseCode completes the exchange. An HTTP error status comes back here as
            // a number rather than an exception, which lets doWork sort 401/403 apart from other
            // failures.
            return connection.responseCode
        } finally {
            // disconnect runs on every path, thrown I/O errors included.
            connection.disconnect()
        }
    }
}
