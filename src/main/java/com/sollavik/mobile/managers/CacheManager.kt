/*
 * Manages a printJobs folder under the app's cache directory. createPrintJob copies a job's
 * document there as <id>.pdf and records its path and size on the PrintJobData. trimCache deletes
 * the oldest files until the folder fits the configured limit, and clearCache empties it. Because
 * file names carry the job id, trimCache can parse them back to look up each job's state.
 */
package com.sollavik.mobile.managers

import android.content.Context
import android.os.ParcelFileDescriptor
import com.sollavik.fonyx.constants.JobState
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.printJobs.PrintJobData
import com.sollavik.mobile.database.sharedPreferences.MDMSettings
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps the documents of print jobs in the app's cache, where the worker sends them from.
 */
class CacheManager(private val context: Context) {

    /**
     * A getter, so the File is rebuilt on every use; the folder itself exists only after
     * createPrintJob calls mkdirs.
     */
    private val folder get() = File(context.cacheDir, "printJobs")

    /**
     * Copies the document (a PDF, as print services receive them) into the cache as
     * printJobs/<job id>.pdf, closes the descriptor and fills the job's file fields.
     */
    fun createPrintJob(pjData: PrintJobData, document: ParcelFileDescriptor, label: String?): PrintJobData {
        folder.mkdirs()
        // The same job id gives the same name, so a second copy for one job overwrites the first.
        val file = File(folder, "${pjData.id}.pdf")
        ParcelFileDescriptor.AutoCloseInputStream(document).use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        pjData.cachedLocation = file.absolutePath
        pjData.jobSize = file.length()
        pjData.jobName = label
        pjData.documentName = label
        pjData.documentFormat = "application/pdf"
        pjData.documentExt = "pdf"
        return pjData
    }

    /**
     * Bytes the cached documents take.
     */
    fun getCacheSize(): Long = folder.listFiles()?.sumOf { it.length() } ?: 0L

    /**
     * Keeps the cache within the size in force (the managed one when set, else the user's, in MB;
     * 0 keeps none): the oldest documents go first. Documents of jobs not sent yet (queued or held
     * for input) stay, since the worker still needs them.
     */
    fun trimCache() {
        // The limit is in bytes: a managed size of 50 gives 50 * 1024 * 1024 = 52428800, and a
        // managed size of -1 falls back to the user's setting.
        val limit = (MDMSettings.documentCacheSize.takeIf { it != -1 } ?: SollaVikDefaults.documentCacheSize) * 1024L * 1024L
        val files = folder.listFiles() ?: return
        var size = files.sumOf { it.length() }
        val realmHelper = RealmHelper()
        // Oldest modification time goes first; on a tie the lower job id goes first, and a name
        // that is not a number compares as null, ahead of every id.
        for (file in files.sortedWith(compareBy({ it.lastModified() }, { it.nameWithoutExtension.toLongOrNull() }))) {
            if (size <= limit) break
            val state = file.nameWithoutExtension.toLongOrNull()?.let { id -> realmHelper.getObjectById(PrintJobData::class.java, id)?.jobState }
            // A file whose name is not a number, or that has no stored job, gets a null state and
            // is deleted.
            if (state != JobState.QUEUED && state != JobState.HELD) {
                size -= file.length()
                file.delete()
            }
        }
        realmHelper.closeRealmInstance()
    }

    /**
     * Deletes every cached document.
     */
    fun clearCache() {
        folder.listFiles()?.forEach { it.delete() }
    }
}
