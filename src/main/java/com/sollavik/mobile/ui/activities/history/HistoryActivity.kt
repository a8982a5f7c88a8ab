package com.sollavik.mobile.ui.activities.history

import android.content.Context
import android.content.Intent

/**
 * The job history: the plug-in's PrintJobHistoryActivity is that screen, so this only names the
 * intent that opens it on one job.
 */
class HistoryActivity {

    companion object {
        const val PRINT_JOB_ID = "printJobId"

        fun getIntent(context: Context, printJobId: Long): Intent =
            Intent().setClassName(context, "com.sollavik.mobile.printplugin.activity.PrintJobHistoryActivity")
                .putExtra(PRINT_JOB_ID, printJobId)
    }
}
