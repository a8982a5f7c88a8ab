package com.sollavik.mobile.managers

import android.content.Context
import android.os.ParcelFileDescriptor
import com.sollavik.mobile.database.printJobs.PrintJobData
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps the documents of print jobs in the app's cache, where the worker sends them from.
 */
class CacheManager(private val context: Context) {

    /**
     * Copies the document (a PDF, as print services receive them) into the cache as
     * printJobs/<job id>.pdf, closes the descriptor and fills the job's file fields.
     */
    fun createPrintJob(pjData: PrintJobData, document: ParcelFileDescriptor, label: String?): PrintJobData {
        val folder = File(context.cacheDir, "printJobs")
        folder.mkdirs()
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
    fun getCacheSize(): Long = File(context.cacheDir, "printJobs").listFiles()?.sumOf { it.length() } ?: 0L

    /**
     * Deletes every cached document.
     */
    fun clearCache() {
        File(context.cacheDir, "printJobs").listFiles()?.forEach { it.delete() }
    }
}
