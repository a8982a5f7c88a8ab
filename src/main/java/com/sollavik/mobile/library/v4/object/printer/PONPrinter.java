/*
 * Wraps a stored PrinterData as a printer that jobs can be sent to. It answers capability
 * questions from the colour and duplex flags and gives the printer's id as the job destination.
 */
package com.sollavik.mobile.library.v4.object.printer;

import com.sollavik.mobile.database.printers.PrinterData;

/**
 * A printer jobs can be sent to: the current version's PrinterData.
 */
public class PONPrinter
{
	private final PrinterData printerData;

	public PONPrinter(PrinterData printerData)
	{
		this.printerData = printerData;
	}

	public PrinterData getPrinterData()
	{
		return printerData;
	}

	/**
	 * @param capability key_capability_color, key_capability_duplex or key_capability_simplex
	 * @return whether the printer may print that way
	 */
	public boolean hasCapability(String capability)
	{
		if ("key_capability_color".equals(capability))
		{
			return printerData.isColorAvailable() > 0;
		}
		if ("key_capability_duplex".equals(capability))
		{
			return printerData.isDuplexAvailable() > 0;
		}
		// Every duplex value except 2 allows simplex, so printers reporting 0 or 1 both print
		// one-sided.
		if ("key_capability_simplex".equals(capability))
		{
			// 2 is duplex only
			return printerData.isDuplexAvailable() != 2;
		}
		// Any other key, including null, is reported as not supported.
		return false;
	}

	/**
	 * @return the id of the printer jobs are sent to
	 */
	public String getJobDestination()
	{
		return printerData.getId();
	}
}
