/*
 * Holds one PONPrinter in a public, replaceable field, as PrinterRecordLookup builds it.
 */
package com.sollavik.mobile.library.v4.object.printer;

/**
 * Record of one printer the app knows.
 */
public class PONPrinterRecord
{
	public PONPrinter printer;

	public PONPrinterRecord(PONPrinter printer)
	{
		this.printer = printer;
	}
}
