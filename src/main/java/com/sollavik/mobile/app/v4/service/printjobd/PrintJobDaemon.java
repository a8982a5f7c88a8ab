/*
 * A WorkManager worker under this class name behaves exactly as PrintJobWorker: the constructor
 * hands both arguments straight on, and nothing is overridden.
 */
package com.sollavik.mobile.app.v4.service.printjobd;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.sollavik.mobile.workers.PrintJobWorker;

/**
 * The print job daemon: the current PrintJobWorker under its older name, sending a saved print
 * job (input "jobid") to the print server.
 */
public class PrintJobDaemon extends PrintJobWorker
{
	public PrintJobDaemon(Context context, WorkerParameters params)
	{
		super(context, params);
	}
}
