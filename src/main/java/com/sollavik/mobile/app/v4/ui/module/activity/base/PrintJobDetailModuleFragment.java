/*
 * Reads the job once from Realm while the view is created, fills five labels by putting each value
 * into its string resource's format, and closes Realm before returning. Nothing on screen follows
 * later changes to the job. documentName, stateText and timeText are package-static so the history
 * list shows the same wording as this screen.
 */
package com.sollavik.mobile.app.v4.ui.module.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollavik.android.printplugin.R;
import com.sollavik.fonyx.constants.JobState;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printJobs.PrintJobData;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.ui.activities.history.HistoryActivity;

import java.text.DateFormat;
import java.util.Date;

/**
 * Detail module: document, printer, state, pages and time of the job whose id the arguments hold
 * under HistoryActivity.PRINT_JOB_ID.
 */
public class PrintJobDetailModuleFragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.plugin_fragment_print_job_detail, container, false);
		RealmHelper realmHelper = new RealmHelper();
		// getLong gives 0 when the arguments hold no id. A job that is not found leaves every
		// label as the layout has it.
		PrintJobData job = realmHelper.getObjectById(PrintJobData.class, getArguments().getLong(HistoryActivity.PRINT_JOB_ID));
		if (job != null)
		{
			Context context = inflater.getContext();
			PrinterData printer = job.getPrinter();
			String printerName = "";
			// The display name wins when it is non-empty; otherwise the organization name is used.
			// A job without a printer shows an empty printer name.
			if (printer != null)
			{
				printerName = printer.getOrganizationDisplayName() != null && !printer.getOrganizationDisplayName().isEmpty()
						? printer.getOrganizationDisplayName() : String.valueOf(printer.getOrganizationName());
			}
			Integer pages = job.getJobImpressionCount();
			setText(view, R.id.print_job_detail_document, R.string.plugin_job_document, documentName(context, job));
			setText(view, R.id.print_job_detail_printer, R.string.plugin_job_printer, printerName);
			setText(view, R.id.print_job_detail_state, R.string.plugin_job_state, stateText(context, job));
			// An unknown page count is stored as -1.
			setText(view, R.id.print_job_detail_pages, R.string.plugin_job_pages, pages == null || pages < 0 ? "" : pages.toString());
			setText(view, R.id.print_job_detail_time, R.string.plugin_job_time, timeText(job));
		}
		realmHelper.closeRealmInstance();
		return view;
	}

	private static void setText(View view, int viewId, int formatId, String value)
	{
		TextView text = view.findViewById(viewId);
		text.setText(view.getContext().getString(formatId, value));
	}

	static String documentName(Context context, PrintJobData job)
	{
		String name = job.getDocumentName();
		// A name of only spaces counts as missing and shows the unknown-document text.
		return name == null || name.trim().isEmpty() ? context.getString(R.string.plugin_job_unknown_document) : name;
	}

	/**
	 * The state in the words of the job notifications: a state in none of JobState's sets reads as
	 * failed, as there.
	 */
	static String stateText(Context context, PrintJobData job)
	{
		Integer state = job.getJobState();
		// The state is a boxed Integer, and the sets compare by value, so a null state matches no
		// set and falls through to the failed text.
		if (JobState.INSTANCE.getUSER_INPUT_STATE().contains(state))
		{
			return context.getString(R.string.LABEL_PRINTINPUT);
		}
		if (JobState.INSTANCE.getPENDING_STATE().contains(state))
		{
			return context.getString(R.string.LABEL_PRINTSTART);
		}
		if (JobState.INSTANCE.getSUCCESS_STATE().contains(state))
		{
			return context.getString(R.string.LABEL_PRINTSUCCESS);
		}
		if (JobState.INSTANCE.getAUTHORIZATION_STATE().contains(state))
		{
			return context.getString(R.string.LABEL_NOTIFY_INPUT_DETAILS);
		}
		return context.getString(R.string.LABEL_PRINTFAIL);
	}

	static String timeText(PrintJobData job)
	{
		Long time = job.getJobStartTime();
		// Date reads the time as milliseconds since the epoch. It is formatted as a medium date
		// and a short time in the default locale and time zone; a null time gives an empty label.
		return time == null ? "" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(time));
	}
}
