/*
 * On a fresh start, opens the history list and, when the intent carries a job id, the detail
 * module as well. The detail goes to the detail pane on wide screens and over the list otherwise.
 * After a rotation the fragment manager restores both, so neither is opened again.
 */
package com.sollavik.mobile.app.v4.ui.module.activity.base;

import android.os.Bundle;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.ui.activities.history.HistoryActivity;

/**
 * Base of the print job history screen: the stored jobs, newest first; choosing one shows its
 * detail. An intent from HistoryActivity.getIntent opens the screen on that job.
 */
public abstract class BasePrintJobHistoryActivity extends BaseModuleActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null)
		{
			openModule(R.id.module_entry_print_job_history, new Bundle());
			if (getIntent().hasExtra(HistoryActivity.PRINT_JOB_ID))
			{
				showPrintJobDetail(getIntent().getExtras());
			}
		}
	}

	/**
	 * Shows the job whose id the bundle holds under HistoryActivity.PRINT_JOB_ID.
	 */
	public void showPrintJobDetail(Bundle bundle)
	{
		detailModuleId = openModule(R.id.module_entry_print_job_detail, bundle);
	}
}
