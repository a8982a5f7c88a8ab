/*
 * Turns a print request into a stored PrintJobData and a WorkManager job, then ties the end of
 * that work back to the print system's job. submitJob copies the request's options into the
 * record, picks the document API URL, saves the record and enqueues one-time work. That work runs
 * the worker class named in the options and receives the job id as input, and submitJob observes
 * it until it finishes. The singleton's jobIdsByTag map links each pending tag to its job id:
 * submitJob adds the entry, and the observer or cancelJobs removes it. So cancelJobs updates only
 * the records of jobs this process queued and still waits on.
 */
package com.sollavik.mobile.library.v4.manager.queue;

import android.content.Context;
import android.printservice.PrintJob;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.sollavik.fonyx.constants.JobState;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printJobs.PrintJobData;
import com.sollavik.mobile.database.printers.JobProcessingServiceData;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;
import com.sollavik.mobile.library.v4.object.printjob.PrintJobRequest;
import com.sollavik.mobile.managers.CacheManager;
import com.sollavik.mobile.notifications.PrintJobNotifications;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Queues print jobs: each becomes a saved PrintJobData, sent by the worker named in its options
 * (targetServiceClass) through WorkManager, its work tagged with the job's key_print_time. When
 * the work ends, the print system's job is completed (sent) or failed with the job's error.
 */
public class PrintQueueManager
{
	private static PrintQueueManager instance;

	/** Job id of each queued job, by its tag */
	private final Map<String, Long> jobIdsByTag = new HashMap<String, Long>();

	/**
	 * synchronized so that first callers on different threads share one instance and one map.
	 */
	public static synchronized PrintQueueManager getInstance()
	{
		if (instance == null)
		{
			instance = new PrintQueueManager();
		}
		return instance;
	}

	/**
	 * Called on the main thread, where the print system's job is ended too.
	 */
	public void submitJob(Context context, PrintJobRequest request)
	{
		Map<String, String> options = request.getJobOptions();
		PrinterData printer = request.getPrinter().getPrinterData();
		final PrintJob printJob = request.getPrintJob();
		ServiceData service = printer.getService();

		// The job's id comes from getNextKey before anything else is set, and the helper stays
		// open until the record is saved.
		RealmHelper realmHelper = new RealmHelper();
		PrintJobData job = new PrintJobData();
		job.setId(realmHelper.getNextKey(PrintJobData.class));
		if (service != null)
		{
			// A printer without a service leaves the job's user unset.
			job.setUser(service.getUser());
		}
		new CacheManager(context).createPrintJob(job, request.getDocumentData(), options.get("key_job_title"));
		job.setPrinter(printer);
		// Options arrive as strings: copies must parse as an int, colour is on only for "1",
		// duplex defaults to "Simplex", and collate is on unless the value is exactly "false", so
		// a missing value collates.
		job.setCopies(Integer.parseInt(options.get("poCopies")));
		job.setColorOutput("1".equals(options.get("poColor")));
		job.setDuplexOutput((options.get("poDuplex") != null) ? options.get("poDuplex") : "Simplex");
		job.setCollate(!"false".equals(options.get("poCollate")));
		job.setPageRanges(options.get("poPageRange"));
		job.setOrientation(options.get("poOrientation"));
		try
		{
			// A missing or non-numeric size number throws NumberFormatException here, so the job
			// falls back to media 1.
			job.setMedia(Integer.valueOf(options.get("poMediaSizeNum")));
		}
		catch (NumberFormatException e)
		{
			// Only the printers' own sizes carry their number as id
			job.setMedia(1);
		}
		job.setJobStartTime(printJob.getInfo().getCreationTime());
		job.setType(1);
		job.setJobImpressionCount(printJob.getDocument().getInfo().getPageCount());

		// The printer's enabled document API, if any, takes the place of the account's URL.
		String docApiUri = (service != null) ? service.getServiceUrl() : null;
		if (printer.getJobProcessingService() != null)
		{
			for (JobProcessingServiceData processing : printer.getJobProcessingService())
			{
				if (processing.getEnabled() && "DocumentAPI".equals(processing.getServiceType())
						&& (processing.getServceURI() != null))
				{
					docApiUri = processing.getServceURI().replaceFirst("DocApi$", "");
				}
			}
		}
		job.setDocApiUri(docApiUri);

		realmHelper.saveObject(job);
		realmHelper.closeRealmInstance();

		Class<? extends ListenableWorker> workerClass;
		try
		{
			// The named class must exist and extend ListenableWorker: a missing class becomes
			// IllegalArgumentException and a wrong type a ClassCastException, both thrown after
			// the record is saved.
			workerClass = Class.forName(options.get("targetServiceClass")).asSubclass(ListenableWorker.class);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalArgumentException(e);
		}
		// key_print_time is the tag for both the work and jobIdsByTag, so cancelJobs finds a job
		// by that same value.
		final String tag = options.get("key_print_time");
		final long jobId = job.getId();
		OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(workerClass)
				.setInputData(new Data.Builder().putLong("jobid", job.getId()).build()).addTag(tag).build();
		jobIdsByTag.put(tag, job.getId());
		WorkManager.getInstance(context).enqueue(work);
		new PrintJobNotifications().showJobStatusNotification(context, job.getId());

		// observeForever has to be called on the main thread, as the method's contract states; the
		// observer removes itself once the work ends.
		final LiveData<WorkInfo> workInfo = WorkManager.getInstance(context).getWorkInfoByIdLiveData(work.getId());
		workInfo.observeForever(new Observer<WorkInfo>()
		{
			@Override
			public void onChanged(WorkInfo info)
			{
				// States such as ENQUEUED or RUNNING are ignored; only a finished state ends the
				// job.
				if (info == null || !info.getState().isFinished())
				{
					return;
				}
				workInfo.removeObserver(this);
				jobIdsByTag.remove(tag);
				// CANCELLED, the third finished state, neither completes nor fails the print
				// system's job here.
				if (info.getState() == WorkInfo.State.SUCCEEDED)
				{
					printJob.complete();
				}
				else if (info.getState() == WorkInfo.State.FAILED)
				{
					RealmHelper realmHelper = new RealmHelper();
					// The error message is read from the stored record under the captured jobId;
					// when there is no record, the job fails with a null message.
					PrintJobData ended = realmHelper.getObjectById(PrintJobData.class, jobId);
					printJob.fail(ended != null ? ended.getErrorMessage() : null);
					realmHelper.closeRealmInstance();
				}
			}
		});
	}

	/**
	 * Cancels the queued work of the jobs with the given tags and marks those jobs cancelled.
	 * @param reason recorded as the jobs' error message, if given
	 */
	public void cancelJobs(Context context, String reason, List<String> tags)
	{
		for (String tag : tags)
		{
			// Work is cancelled by tag even when the tag is no longer in the map, for example
			// after the observer has removed it.
			WorkManager.getInstance(context).cancelAllWorkByTag(tag);
			Long jobId = jobIdsByTag.remove(tag);
			// Tags with no pending entry leave the stored records and notifications unchanged.
			if (jobId == null)
			{
				continue;
			}
			RealmHelper realmHelper = new RealmHelper();
			PrintJobData job = realmHelper.getObjectById(PrintJobData.class, jobId);
			if (job != null)
			{
				// The record is marked cancelled and given the reason, which may be null.
				job.setJobState(JobState.CANCELLED);
				job.setErrorMessage(reason);
				realmHelper.saveObject(job);
			}
			realmHelper.closeRealmInstance();
			// The notification is dismissed by the job id that submitJob used to show it.
			new PrintJobNotifications().dismissNotification(context, jobId);
		}
	}
}
