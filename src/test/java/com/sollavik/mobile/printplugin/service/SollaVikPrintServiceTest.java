/*
 * Binds the print service under Robolectric as the print system would, with a dynamic proxy
 * playing the system's client. It follows queued jobs into saved PrintJobData, WorkManager work
 * and job states. Before each test a WorkManager with an in-memory database is installed whose
 * worker runs are held in workToRun, so a job's work waits until runWork executes it. queue builds
 * a PrintJobInfo, stores it in jobs for the proxy to return, and hands it to the service. State
 * changes sent back through the proxy land on that same object, which the tests read, and
 * discovery results collect in added.
 */
package com.sollavik.mobile.printplugin.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ParceledListSlice;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentInfo;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrinterId;
import android.print.PrinterInfo;
import android.printservice.IPrintService;
import android.printservice.IPrintServiceClient;
import android.printservice.PrintService;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.sollavik.fonyx.constants.JobState;
import com.sollavik.mobile.app.v4.service.printjobd.PrintJobDaemon;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printJobs.PrintJobData;
import com.sollavik.mobile.database.printers.MediaData;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import printserver.PrintServer;

@RunWith(RobolectricTestRunner.class)
public class SollaVikPrintServiceTest
{
	/**
	 * Minimal PDF bytes that the proxy writes as every job's document; each cached file must
	 * contain exactly these.
	 */
	private static final byte[] PDF = "%PDF-1.4\n%%EOF\n".getBytes();

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Job infos by id. The proxy reads and updates these same objects, so a test's PrintJobInfo
	 * shows each state the service sets.
	 */
	private final Map<PrintJobId, PrintJobInfo> jobs = new HashMap<>();
	/**
	 * The error text passed with each state change, kept per job.
	 */
	private final Map<PrintJobId, String> errors = new HashMap<>();
	/**
	 * Worker runs held back by the WorkManager executor until runWork takes them.
	 */
	private final List<Runnable> workToRun = new ArrayList<>();
	private final List<PrinterInfo> added = new ArrayList<>();
	private IPrintService host;

	/** The print system's side: it keeps the jobs' infos and hands over their documents. */
	private final IPrintServiceClient client = (IPrintServiceClient) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] {IPrintServiceClient.class}, (proxy, m, a) -> {
				// Dispatch is by method name. Unlisted methods answer true when they return
				// boolean and null otherwise.
				switch (m.getName())
				{
					case "getPrintJobInfo":
						return jobs.get(a[0]);
					case "setPrintJobState":
						// The state is set on the PrintJobInfo the test holds, and the
						// accompanying error text is recorded for the failure check.
						jobs.get(a[0]).setState((Integer) a[1]);
						errors.put((PrintJobId) a[0], (String) a[2]);
						return true;
					case "writePrintJobData":
						// Writes the document into the descriptor the service passed for it.
						new FileOutputStream(((ParcelFileDescriptor) a[0]).getFileDescriptor()).write(PDF);
						return null;
					case "onPrintersAdded":
						// Printers reported by discovery arrive wrapped in a ParceledListSlice.
						added.addAll(((ParceledListSlice<PrinterInfo>) a[0]).getList());
						return null;
					default:
						return (m.getReturnType() == boolean.class) ? true : null;
				}
			});

	@Before
	public void bindAsThePrintSystem() throws Exception
	{
		// WorkManager on an in-memory database; the workers' runs wait in workToRun until a test
		// runs them (runWork), so queued work stays running until then.
		Configuration config = new Configuration.Builder().setExecutor(workToRun::add).build();
		// setDelegate replaces the process-wide WorkManager, so WorkManager.getInstance in the
		// service and in the tests returns this one. Its internal tasks run at once on the calling
		// thread.
		WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(Runnable::run), true));
		SollaVikPrintService service = Robolectric.buildService(SollaVikPrintService.class).create().get();
		// The binder from onBind becomes the IPrintService the system would call, and setClient
		// hands the service the proxy. The looper idle lets the posted client setup run before a
		// test starts.
		host = IPrintService.Stub.asInterface(service.onBind(new Intent(PrintService.SERVICE_INTERFACE)));
		host.setClient(client);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void closeWorkDatabase()
	{
		// Each test installs a new WorkManager, so the previous one's database is closed here.
		WorkManagerImpl.getInstance(app).getWorkDatabase().close();
	}

	/**
	 * Saves a printer marked as saved, with organisation "Office " plus its id and location
	 * "Hall", which discovery joins into a name such as "Office p1 - Hall". colorCapable 0 or 1
	 * decides whether a job keeps colour.
	 */
	private static PrinterData savePrinter(String id, int colorCapable)
	{
		PrinterData printer = new PrinterData();
		printer.setId(id);
		printer.setSaved(true);
		printer.setOrganizationDisplayName("Office " + id);
		printer.setOrganizationLocationDesc("Hall");
		printer.setColorCapable(colorCapable);
		new RealmHelper().saveObject(printer);
		return printer;
	}

	/** Queues a colour job, as the print system does once the user has printed. */
	private PrintJobInfo queue(String printerId, String collate, PageRange... pages) throws Exception
	{
		PrintJobInfo info = new PrintJobInfo();
		// A new PrintJobId per call keeps the map keys distinct.
		info.setId(new PrintJobId());
		info.setLabel("report.pdf");
		info.setPrinterId(new PrinterId(new ComponentName(app, SollaVikPrintService.class), printerId));
		info.setState(PrintJobInfo.STATE_QUEUED);
		// Every job gets two copies, colour mode, media size id 9 named A4 in mils (8268 × 11693)
		// and a five-page document. Only the printer, the collation and the pages vary.
		info.setCopies(2);
		info.setPages(pages);
		info.setAttributes(new PrintAttributes.Builder().setMediaSize(new PrintAttributes.MediaSize("9", "A4", 8268, 11693))
				.setColorMode(PrintAttributes.COLOR_MODE_COLOR).build());
		info.setDocumentInfo(new PrintDocumentInfo.Builder("report.pdf").setPageCount(5).build());
		// As the advanced options dialog returned them
		Bundle advanced = new Bundle();
		advanced.putString("poDuplex", "DuplexLong");
		advanced.putString("poCollate", collate);
		info.setAdvancedOptions(advanced);
		jobs.put(info.getId(), info);
		// The service learns of the job through the binder. Idling the main looper lets it handle
		// the job and report its new state to the proxy.
		host.onPrintJobQueued(info);
		shadowOf(Looper.getMainLooper()).idle();
		return info;
	}

	/** Runs the queued workers, then the main thread until the job has left the started state. */
	private void runWork(PrintJobInfo info) throws Exception
	{
		// The held runs are copied and cleared first, so anything a run queues while it works
		// waits for a later call instead of changing the list being iterated.
		List<Runnable> queued = new ArrayList<>(workToRun);
		workToRun.clear();
		queued.forEach(Runnable::run);
		// Up to 400 passes of 5 ms, about 2 s, wait for the job to leave STATE_STARTED; the caller
		// then asserts the final state.
		for (int i = 0; i < 400 && info.getState() == PrintJobInfo.STATE_STARTED; i++)
		{
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static void giveService(PrinterData printer, String url)
	{
		// Gives the printer service id 1 at the URL; the worker sends the job to this service.
		printer.setService(new ServiceData(1, url, "Test", false, null, null, null, null));
		new RealmHelper().saveObject(printer);
	}

	private WorkSpec onlyWork()
	{
		// Asserts that exactly one work spec exists and returns it, so a second enqueue would fail
		// the test.
		List<String> ids = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getAllWorkSpecIds();
		assertEquals(1, ids.size());
		return WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(ids.get(0));
	}

	@Test
	public void queuedJobBecomesAPrintJobDataRunByTheDaemonUntilCancelled() throws Exception
	{
		savePrinter("mono", 0);
		PrintJobInfo info = queue("mono", "true", new PageRange(0, 2), new PageRange(4, 4));

		// The job is started at once while its work is only queued, since the executor holds the
		// run.
		assertEquals(PrintJobInfo.STATE_STARTED, info.getState());
		PrintJobData job = new RealmHelper().getObjectById(PrintJobData.class, 1L);
		assertEquals("mono", job.getPrinter().getId());
		assertEquals(2, job.getCopies());
		assertFalse(job.getColorOutput()); // the printer has no colour
		// The zero-based page ranges 0–2 and 4–4 become the one-based text 1-3,5-5.
		assertEquals("1-3,5-5", job.getPageRanges());
		assertEquals("DuplexLong", job.getDuplexOutput());
		assertTrue(job.getCollate());
		// Media 9 comes from the media size id "9" set in queue.
		assertEquals(Integer.valueOf(9), job.getMedia());
		assertEquals("report.pdf", job.getDocumentName());
		// The cached file holds the document the proxy wrote.
		assertArrayEquals(PDF, Files.readAllBytes(Paths.get(job.getCachedLocation())));
		WorkSpec work = onlyWork();
		assertEquals(PrintJobDaemon.class.getName(), work.workerClassName);
		assertEquals(1L, work.input.getLong("jobid", 0));
		WorkManager workManager = WorkManager.getInstance(app);
		WorkInfo workInfo = workManager.getWorkInfoById(UUID.fromString(work.id)).get();
		// The held run leaves the work RUNNING.
		assertEquals(WorkInfo.State.RUNNING, workInfo.getState());
		// One tag must match eight digits, a T, six digits, a dash and at least one more
		// character.
		assertTrue(workInfo.getTags().stream().anyMatch(tag -> tag.matches("\\d{8}T\\d{6}-.+")));

		// Cancelling through the binder is checked on the print job, on the WorkManager work and
		// on the saved job state.
		host.requestCancelPrintJob(info);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(PrintJobInfo.STATE_CANCELED, info.getState());
		assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(UUID.fromString(work.id)).get().getState());
		assertEquals(Integer.valueOf(JobState.CANCELLED), new RealmHelper().getObjectById(PrintJobData.class, 1L).getJobState());
	}

	@Test
	public void theJobEndsCompletedWhenSentAndFailedWithItsErrorWhenNot() throws Exception
	{
		// The server is built in the folder that holds the trust store named by
		// javax.net.ssl.trustStore.
		PrintServer server = new PrintServer(new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile()).start(0);
		try
		{
			giveService(savePrinter("p1", 0), server.url());
			// p1's service is the running server, so running the work sends the job and the print
			// job completes.
			PrintJobInfo sent = queue("p1", "true", PageRange.ALL_PAGES);
			runWork(sent);
			assertEquals(PrintJobInfo.STATE_COMPLETED, sent.getState());

			// A later cancel request leaves the sent job as it is.
			host.requestCancelPrintJob(sent);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(Integer.valueOf(JobState.SENT), new RealmHelper().getObjectById(PrintJobData.class, 1L).getJobState());
		}
		finally
		{
			server.stop();
		}

		int closedPort;
		// A port bound and then closed on loopback refuses connections, so the second job's send
		// fails with a ConnectException.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			closedPort = socket.getLocalPort();
		}
		giveService(savePrinter("p2", 0), "https://127.0.0.1:" + closedPort + "/");
		PrintJobInfo failed = queue("p2", "true", PageRange.ALL_PAGES);
		runWork(failed);
		assertEquals(PrintJobInfo.STATE_FAILED, failed.getState());
		// The second saved job gets id 2. Its saved error and the one sent with the failed state
		// are the same text.
		String error = new RealmHelper().getObjectById(PrintJobData.class, 2L).getErrorMessage();
		assertTrue(error.contains("ConnectException"));
		assertEquals(error, errors.get(failed.getId()));
	}

	@Test
	public void colourPrinterKeepsColourAndAllPagesAreAll() throws Exception
	{
		savePrinter("colour", 1);
		// Collate "false" from the advanced options becomes false on the job, and ALL_PAGES is
		// stored as "All".
		queue("colour", "false", PageRange.ALL_PAGES);

		PrintJobData job = new RealmHelper().getObjectById(PrintJobData.class, 1L);
		assertTrue(job.getColorOutput());
		assertEquals("All", job.getPageRanges());
		assertFalse(job.getCollate());
	}

	@Test
	public void jobOnUnknownPrinterIsNeitherSubmittedNorStarted() throws Exception
	{
		// No printer "gone" was saved, so the job is left queued and nothing is stored or
		// enqueued.
		PrintJobInfo info = queue("gone", "true", PageRange.ALL_PAGES);

		assertEquals(PrintJobInfo.STATE_QUEUED, info.getState());
		assertNull(new RealmHelper().getObjectById(PrintJobData.class, 1L));
		assertTrue(WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getAllWorkSpecIds().isEmpty());
	}

	@Test
	public void discoveryListsTheSavedPrintersWithMedia() throws Exception
	{
		PrinterData printer = savePrinter("p1", 1);
		// Only p1 gets a medium, the default A4 numbered 9. noMedia has none and is left out of
		// discovery.
		new RealmHelper().saveObject(new MediaData(1, true, "A4", null, 9, printer));
		savePrinter("noMedia", 1);

		// The session is created and started through the binder as the system would do it. The
		// looper idle then delivers the found printers to the proxy.
		host.createPrinterDiscoverySession();
		host.startPrinterDiscovery(new ArrayList<>());
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, added.size());
		assertEquals("p1", added.get(0).getId().getLocalId());
		assertEquals("Office p1 - Hall", added.get(0).getName());
		assertEquals("9", added.get(0).getCapabilities().getDefaults().getMediaSize().getId());
		// A colour-capable printer offers both colour and monochrome.
		assertEquals(PrintAttributes.COLOR_MODE_COLOR | PrintAttributes.COLOR_MODE_MONOCHROME,
				added.get(0).getCapabilities().getColorModes());
	}
}
