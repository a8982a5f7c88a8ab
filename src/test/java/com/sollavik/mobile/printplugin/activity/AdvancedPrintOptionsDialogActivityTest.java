/*
 * Runs the advanced print options dialog the way the print spooler starts it: printer info and a
 * print job in the launch intent, against a printer stored under the same local id. Each case
 * clicks a duplex choice, OK or Cancel, then reads the result code and the job returned in the
 * result intent, whose poDuplex and poCollate advanced options carry the choices. The stored
 * printer's duplex capability and permit decide which choices are offered and accepted. The job's
 * copies and pages decide whether collation is offered.
 */
package com.sollavik.mobile.printplugin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.print.PageRange;
import android.print.PrintJobInfo;
import android.print.PrinterId;
import android.print.PrinterInfo;
import android.printservice.PrintService;
import android.view.View;
import android.widget.CheckBox;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printers.PrinterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdvancedPrintOptionsDialogActivityTest
{
	/**
	 * Saved with saved set, under the id the dialog later looks up through the job's printer.
	 */
	private static void savePrinter(String id, int duplex, String duplexPermit)
	{
		PrinterData printer = new PrinterData();
		printer.setId(id);
		printer.setSaved(true);
		printer.setDuplex(duplex);
		printer.setDuplexPermit(duplexPermit);
		new RealmHelper().saveObject(printer);
	}

	/** Starts the dialog as the print spooler does for a job on the printer. */
	private static Activity start(String localId, int copies, PageRange... pages)
	{
		// The local id is what ties this job to a printer stored by savePrinter.
		PrinterId printerId = new PrinterId(new ComponentName(RuntimeEnvironment.getApplication(),
				"com.sollavik.mobile.SollaVikPrintService"), localId);
		PrintJobInfo job = new PrintJobInfo();
		job.setPrinterId(printerId);
		job.setLabel("report.pdf");
		job.setState(PrintJobInfo.STATE_CREATED);
		job.setCopies(copies);
		job.setPages(pages);
		Intent intent = new Intent()
				.putExtra(PrintService.EXTRA_PRINTER_INFO,
						new PrinterInfo.Builder(printerId, "Printer", PrinterInfo.STATUS_IDLE).build())
				.putExtra(PrintService.EXTRA_PRINT_JOB_INFO, job);
		return Robolectric.buildActivity(AdvancedPrintOptionsDialogActivity.class, intent).setup().get();
	}

	private static PrintJobInfo returnedJob(Activity activity)
	{
		// The dialog hands the job back in the same extra it was started with.
		return shadowOf(activity).getResultIntent().getParcelableExtra(PrintService.EXTRA_PRINT_JOB_INFO);
	}

	@Test
	public void okReturnsTheChosenDuplexAndCollate()
	{
		savePrinter("duplex", 1, null);
		// Two copies of pages 0 to 4, which is five pages, so collation is offered and starts
		// checked.
		Activity activity = start("duplex", 2, new PageRange(0, 4));

		activity.findViewById(R.id.fragment_print_option_duplex_long).performClick();
		assertTrue(((CheckBox) activity.findViewById(R.id.fragment_print_option_collate_checkbox)).isChecked());
		activity.findViewById(R.id.fragment_print_setting_button_ok).performClick();

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("DuplexLong", returnedJob(activity).getAdvancedStringOption("poDuplex"));
		assertEquals("true", returnedJob(activity).getAdvancedStringOption("poCollate"));
		// The copy count passes through unchanged.
		assertEquals(2, returnedJob(activity).getCopies());
	}

	@Test
	public void unknownPrinterFinishesAtOnce()
	{
		Activity activity = start("nowhere", 1, PageRange.ALL_PAGES);

		assertTrue(activity.isFinishing());
		// With no stored printer, the dialog ends without waiting for input and still returns the
		// job, but with no duplex option set.
		assertFalse(returnedJob(activity).hasAdvancedOption("poDuplex"));
	}

	@Test
	public void invalidOptionsKeepTheDialogOpen()
	{
		savePrinter("duplexOnly", 1, "duplex_only");
		Activity activity = start("duplexOnly", 1, PageRange.ALL_PAGES);

		// The printer permits duplex only, so choosing no duplex is rejected.
		activity.findViewById(R.id.fragment_print_option_duplex_none).performClick();
		activity.findViewById(R.id.fragment_print_setting_button_ok).performClick();

		// The dialog stays open and shows the invalid-options message as a toast.
		assertFalse(activity.isFinishing());
		assertEquals(activity.getString(R.string.ERROR_PRINT_OPTIONS_ARE_INVALID), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rowsFollowThePrinterAndTheJobAndCancelCancels()
	{
		// No duplex, and one page: nothing to collate however many copies
		savePrinter("simplex", 0, null);
		Activity activity = start("simplex", 2, new PageRange(2, 2));
		assertEquals(View.GONE, activity.findViewById(R.id.fragment_print_option_duplex_tablerow).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.fragment_print_option_collate_tablerow).getVisibility());
		// OK with both rows hidden still returns explicit values: Simplex and no collation.
		activity.findViewById(R.id.fragment_print_setting_button_ok).performClick();
		assertEquals("Simplex", returnedJob(activity).getAdvancedStringOption("poDuplex"));
		assertEquals("false", returnedJob(activity).getAdvancedStringOption("poCollate"));

		// Two copies of two one-page ranges can be collated
		activity = start("simplex", 2, new PageRange(0, 0), new PageRange(3, 3));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_print_option_collate_tablerow).getVisibility());
		// Cancel finishes with RESULT_CANCELED instead of returning options.
		activity.findViewById(R.id.fragment_print_setting_button_cancel).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}
}
