/*
 * Turns a print-framework PrinterId back into a PONPrinterRecord by reading the saved PrinterData
 * whose id equals the PrinterId's local id.
 */
package com.sollavik.mobile.printplugin;

import android.content.Context;
import android.print.PrinterId;

import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.library.v4.object.printer.PONPrinter;
import com.sollavik.mobile.library.v4.object.printer.PONPrinterRecord;

/**
 * Finds the printer record behind an Android printer id: the saved PrinterData whose id is the
 * printer id's local id.
 */
public final class PrinterRecordLookup
{
	private PrinterRecordLookup()
	{
	}

	/**
	 * @return the printer's record, or null when no printer has that id
	 */
	public static PONPrinterRecord findPrinterRecord(Context context, PrinterId printerId)
	{
		PrinterData printerData = new RealmHelper().getPrinterById(printerId.getLocalId());
		// An unknown or deleted printer gives null rather than a record with no data, so callers
		// must check the result.
		if (printerData == null)
		{
			return null;
		}
		return new PONPrinterRecord(new PONPrinter(printerData));
	}
}
