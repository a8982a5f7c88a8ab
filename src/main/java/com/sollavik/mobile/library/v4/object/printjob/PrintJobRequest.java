/*
 * Bundles the references needed to queue one print job: the target printer, the option map, the
 * framework PrintJob, and the descriptor its document is read from. None of them can be replaced
 * after construction.
 */
package com.sollavik.mobile.library.v4.object.printjob;

import android.os.ParcelFileDescriptor;
import android.printservice.PrintJob;

import com.sollavik.mobile.library.v4.object.printer.PONPrinter;

import java.util.Map;

/**
 * A print job to queue: the printer, the job options, the framework's job and its document.
 */
public class PrintJobRequest
{
	private final PONPrinter printer;
	/**
	 * The map is stored as passed, not copied, so the caller's later changes show through
	 * getJobOptions.
	 */
	private final Map<String, String> jobOptions;
	private final PrintJob printJob;
	/**
	 * The descriptor is only held here; it is neither read nor closed.
	 */
	private final ParcelFileDescriptor documentData;

	public PrintJobRequest(PONPrinter printer, Map<String, String> jobOptions, PrintJob printJob,
			ParcelFileDescriptor documentData)
	{
		this.printer = printer;
		this.jobOptions = jobOptions;
		this.printJob = printJob;
		this.documentData = documentData;
	}

	public PONPrinter getPrinter()
	{
		return printer;
	}

	public Map<String, String> getJobOptions()
	{
		return jobOptions;
	}

	public PrintJob getPrintJob()
	{
		return printJob;
	}

	public ParcelFileDescriptor getDocumentData()
	{
		return documentData;
	}
}
