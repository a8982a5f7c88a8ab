/*
 * Checks the print job history screen against two jobs stored before each test, both on a printer
 * named Library: an older one left in its default state and a newer one marked sent. On a normal
 * screen, choosing a job replaces the list with its detail, and Back restores the list. On a wide
 * screen, an intent naming a job id opens that job's detail beside the list.
 */
package com.sollavik.mobile.printplugin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.sollavik.android.printplugin.R;
import com.sollavik.fonyx.constants.JobState;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printJobs.PrintJobData;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.ui.activities.history.HistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PrintJobHistoryActivityTest
{
	@Before
	public void storeTwoJobs()
	{
		PrinterData printer = new PrinterData();
		printer.setId("p1");
		printer.setOrganizationName("Library");
		RealmHelper realmHelper = new RealmHelper();
		// The printer is never saved on its own; it reaches the store only as each job's printer,
		// and the detail reads its organization name from there.
		realmHelper.saveObject(job(1, "older.pdf", 1000L, 3, printer));
		PrintJobData newer = job(2, "newer.pdf", 2000L, 5, printer);
		newer.setJobState(JobState.SENT);
		realmHelper.saveObject(newer);
		// Releases this helper's instance before the activity reads the jobs.
		realmHelper.closeRealmInstance();
	}

	private static PrintJobData job(long id, String name, long time, int pages, PrinterData printer)
	{
		PrintJobData job = new PrintJobData();
		job.setId(id);
		job.setDocumentName(name);
		job.setJobStartTime(time);
		job.setJobImpressionCount(pages);
		job.setPrinter(printer);
		return job;
	}

	private static String text(PrintJobHistoryActivity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void listsJobsNewestFirstAndChoosingOneShowsItsDetail()
	{
		PrintJobHistoryActivity activity = Robolectric.buildActivity(PrintJobHistoryActivity.class).setup().get();
		ListView list = activity.findViewById(android.R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		// Start times of 2000 and 1000 put the newer job first.
		assertTrue(list.getAdapter().getItem(0).toString().contains("newer.pdf"));

		// Position 1 is the older job.
		list.performItemClick(null, 1, 1);
		// Single pane: the detail takes the list's place, and Back returns to the list.
		assertEquals("Document: older.pdf", text(activity, R.id.print_job_detail_document));
		assertEquals("Printer: Library", text(activity, R.id.print_job_detail_printer));
		assertEquals("Pages: 3", text(activity, R.id.print_job_detail_pages));
		// The older job's state was never set, and its detail reads Sending to the printer.
		assertEquals("State: Sending to the printer", text(activity, R.id.print_job_detail_state));
		activity.onBackPressed();
		assertNull(activity.findViewById(R.id.print_job_detail_document));
		assertEquals(2, ((ListView) activity.findViewById(android.R.id.list)).getAdapter().getCount());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void historyIntentOpensThatJobBesideTheListOnWideScreens()
	{
		// Job id 2 is the newer job, whose state was set to SENT.
		Intent intent = HistoryActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), 2L);
		PrintJobHistoryActivity activity = Robolectric.buildActivity(PrintJobHistoryActivity.class, intent).setup().get();
		assertEquals("Document: newer.pdf", text(activity, R.id.print_job_detail_document));
		assertEquals("State: Sent to the printer", text(activity, R.id.print_job_detail_state));
		// On the wide layout the list stays in view beside the detail.
		assertEquals(2, ((ListView) activity.findViewById(android.R.id.list)).getAdapter().getCount());
	}
}
