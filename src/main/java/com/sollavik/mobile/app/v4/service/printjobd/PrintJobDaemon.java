package com.sollavik.mobile.app.v4.service.printjobd;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sollavik.mobile.workers.PrintJobWorker;

/**
 * The print job daemon: sends a saved print job (input "jobid") to the print server, as
 * PrintJobWorker does.
 */
public class PrintJobDaemon extends Worker
{
	private final PrintJobWorker worker;

	public PrintJobDaemon(Context context, WorkerParameters params)
	{
		super(context, params);
		worker = new PrintJobWorker(context, params);
	}

	@Override
	public Result doWork()
	{
		return worker.doWork();
	}
}
