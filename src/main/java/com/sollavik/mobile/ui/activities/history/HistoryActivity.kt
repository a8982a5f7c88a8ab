/*
 * Builds the intent that opens PrintJobHistoryActivity on one job, passing the job's id as a Long
 * extra under PRINT_JOB_ID.
 */
package com.sollavik.mobile.ui.activities.history

import android.content.Context
import android.content.Intent
import com.sollavik.mobile.printplugin.activity.PrintJobHistoryActivity

/**
 * The job history: the plug-in's PrintJobHistoryActivity is that screen, so this only names the
 * intent that opens it on one job.
 */
class HistoryActivity {

    companion object {
        /**
         * The receiving screen must read this key as a Long.
         */
        const val PRINT_JOB_ID = "printJobId"

        fun getIntent(context: Context, printJobId: Long): Intent =
            Intent(context, PrintJobHistoryActivity::class.java).putExtra(PRINT_JOB_ID, printJobId)
    }
}
