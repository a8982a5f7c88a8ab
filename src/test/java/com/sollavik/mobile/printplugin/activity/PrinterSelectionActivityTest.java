/*
 * Drives the printer selection screen under Robolectric against a local HTTPS print server that
 * answers capability and directory search requests with the two printers in PRINTERS. Each test
 * first gets a default service into the database: it is either saved directly, applied from a
 * managed configuration, or taken from a contact. The test then waits on the main looper for the
 * list to fill and picks a printer. Choosing a printer finishes the screen and saves it, and the
 * first test also checks that the print service's discovery session reports it. idleUntil and
 * listOf are the shared waits, and every server is stopped in a finally block.
 */
package com.sollavik.mobile.printplugin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.RestrictionsManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.print.PrinterInfo;
import android.printservice.PrintService;
import android.printservice.PrinterDiscoverySession;
import android.provider.ContactsContract;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollavik.android.printplugin.R;
import com.sollavik.fonyx.apis.dirSearch.DirSearchResponse;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printers.PrinterData;
import com.sollavik.mobile.database.serviceAccounts.ServiceCapabilitiesData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults;
import com.sollavik.mobile.library.v4.service.sync.SettingsSyncManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.simpleframework.xml.core.Persister;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import printserver.DirectorySearch;
import printserver.PrintServer;
import printserver.ServiceCapabilities;

@RunWith(RobolectricTestRunner.class)
public class PrinterSelectionActivityTest
{
	/**
	 * Directory search answer in the XML form that Persister reads into DirSearchResponse. Printer
	 * 11 has only an organisation. Printer 12 also has a location, colour fields, one default A4
	 * medium numbered 9 and a required job accounting input labelled Card, which the tests later
	 * find on the saved printer.
	 */
	private static final String PRINTERS = "<dirSearchResponse>"
			+ "<printer printerID='11' uuid='u-lib'><organization><orgName>Library</orgName></organization></printer>"
			+ "<printer printerID='12' uuid='u-lab'><organization><orgName>Lab</orgName><locationDesc>Room 5</locationDesc></organization>"
			+ "<colorCapable>1</colorCapable><colorPermit>color_default</colorPermit>"
			+ "<mediaSupported><media mediaSizeNum='9' default='true'><mediaSizeName>A4</mediaSizeName></media></mediaSupported>"
			+ "<jobAccounting><jobAccountingInputs><clientUID use='required' label='Card'/></jobAccountingInputs></jobAccounting>"
			+ "</printer></dirSearchResponse>";

	/** Runs the main thread, for up to 10 s, until done says so. */
	private static void idleUntil(BooleanSupplier done) throws InterruptedException
	{
		// The condition is checked before each pass, so one that is already true costs no sleep.
		// The loop ends silently when the passes run out, so callers assert afterwards to turn a
		// timeout into a failure.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++)
		{
			// Sleeping first gives work on other threads, such as the HTTP request, time to post
			// its result before the main looper is drained.
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static ListView listOf(Activity activity, int count) throws InterruptedException
	{
		ListView list = activity.findViewById(android.R.id.list);
		// The adapter is filled asynchronously after the search answers, so the count is polled;
		// the assert that follows fails with the real count if it never reaches the expected one.
		idleUntil(() -> list.getAdapter().getCount() == count);
		assertEquals(count, list.getAdapter().getCount());
		return list;
	}

	/**
	 * Starts the print server stand-in with the printers, and capabilities naming that directory
	 * search endpoint; the app trusts it.
	 */
	private static PrintServer startServer(String dirSearchEndpoint) throws Exception
	{
		// Server files are kept under target/printserver, and start(0) lets the system pick a free
		// port, which url() then reports.
		File folder = new File("target/printserver");
		PrintServer server = new PrintServer(folder).start(0);
		// These three JVM-wide properties make the default HTTPS setup use the server's PKCS12
		// store and its password, so connections to the local server accept its certificate.
		// Nothing shown here clears them afterwards.
		System.setProperty("javax.net.ssl.trustStore", PrintServer.trustStore(folder).getAbsolutePath());
		System.setProperty("javax.net.ssl.trustStorePassword", PrintServer.PASSWORD);
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
		// Directory search replies with the printers parsed from PRINTERS. The capabilities carry
		// the endpoint given here: either a path under the server such as dirSearch, or a full URL
		// to a closed port in the failure test.
		server.endpoint(DirectorySearch.class).setPrinters(new Persister().read(DirSearchResponse.class, PRINTERS).getPrinterList());
		server.endpoint(ServiceCapabilities.class).capabilities().put("dirSearchEndpoint", dirSearchEndpoint);
		return server;
	}

	/** The list, once the directory's printers are shown, has its second (Lab, with media) chosen. */
	private static void chooseTheLabPrinter(Activity activity) throws InterruptedException
	{
		// Index 1 picks the second row. listOf first waits until both rows are there, so the click
		// never lands on a half-filled list.
		listOf(activity, 2).performItemClick(null, 1, 1);
		assertTrue(activity.isFinishing());
		// The printer is read back from the database, so the check covers what the selection wrote
		// rather than what the list showed.
		PrinterData printer = new RealmHelper().getSavedPrinters().get(0);
		assertEquals("A4", printer.getMediaSupported().get(0).getMediaSizeName());
	}

	private static void setManagedConfiguration(String serviceUrl)
	{
		// The bundle holds the three keys the tests rely on: enable, the service URL, and whether
		// that service becomes the default. The shadow RestrictionsManager returns this bundle as
		// the app's restrictions.
		Bundle restrictions = new Bundle();
		restrictions.putBoolean("enable", true);
		restrictions.putString("serviceUrl", serviceUrl);
		restrictions.putBoolean("serviceDefault", true);
		RestrictionsManager restrictionsManager = RuntimeEnvironment.getApplication().getSystemService(RestrictionsManager.class);
		shadowOf(restrictionsManager).setApplicationRestrictions(restrictions);
	}

	@Test
	public void searchListsTheServersPrintersAndTheChosenOneIsSavedAndDiscovered() throws Exception
	{
		PrintServer server = startServer("dirSearch");
		try
		{
			RealmHelper realmHelper = new RealmHelper();
			// Service 1 is saved with capabilities naming the full search URL, server.url() plus
			// dirSearch, and is made the default so the screen searches it on start.
			ServiceData service = new ServiceData(1, server.url(), "Test", false, null, null, null, null);
			realmHelper.saveObject(service);
			ServiceCapabilitiesData capabilities = new ServiceCapabilitiesData();
			capabilities.setId(1);
			capabilities.setDirSearchEndpoint(server.url() + "dirSearch");
			capabilities.setServicedata(service);
			realmHelper.saveObject(capabilities);
			SollaVikDefaults.INSTANCE.setDefaultService(1);

			Activity activity = Robolectric.buildActivity(PrinterSelectionActivity.class).setup().get();
			// The first, unfiltered search lists both directory printers.
			listOf(activity, 2);
			// The search text goes with the request; the server answers only the printers it names.
			EditText searchText = activity.findViewById(R.id.printer_search_text);
			// The upper-case LAB still leaves one row, the Lab printer, for the asserts below.
			searchText.setText("LAB");
			// The search is triggered through the editor action, as a keyboard's search key would
			// trigger it.
			searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
			listOf(activity, 1).performItemClick(null, 0, 0);
			assertTrue(activity.isFinishing());

			List<PrinterData> saved = new ArrayList<>(realmHelper.getSavedPrinters());
			assertEquals(1, saved.size());
			PrinterData printer = saved.get(0);
			// 12 is the printerID of the Lab entry, and the service link shows the saved printer
			// belongs to the default service 1.
			assertEquals(Long.valueOf(12), printer.getPrinterId());
			assertEquals(1, printer.getService().getId());
			// The test expects 3 for a printer whose entry has colorCapable 1 and colorPermit
			// color_default.
			assertEquals(3, printer.isColorAvailable());
			assertEquals("Card", printer.getJobAccountingData().get(0).getLabel());

			// A fresh print service is created to check that the saved printer reaches the print
			// system.
			PrintService printService = Robolectric.buildService(com.sollavik.mobile.SollaVikPrintService.class).create().get();
			// onCreatePrinterDiscoverySession is abstract and not public in PrintService, so it is
			// called through reflection; the call dispatches to the service's override, which
			// returns the session.
			Method create = PrintService.class.getDeclaredMethod("onCreatePrinterDiscoverySession");
			create.setAccessible(true);
			PrinterDiscoverySession session = (PrinterDiscoverySession) create.invoke(printService);
			session.onStartPrinterDiscovery(new ArrayList<>());
			List<PrinterInfo> discovered = session.getPrinters();
			assertEquals(1, discovered.size());
			// The discovered name joins organisation and location with " - ".
			assertEquals("Lab - Room 5", discovered.get(0).getName());
		}
		finally
		{
			server.stop();
		}
	}

	@Test
	public void withNoDefaultServiceNothingIsListed()
	{
		Activity activity = Robolectric.buildActivity(PrinterSelectionActivity.class).setup().get();
		// The check runs right after setup without waiting: the list is empty and the empty view
		// shows the no-service text.
		assertEquals(0, ((ListView) activity.findViewById(android.R.id.list)).getAdapter().getCount());
		assertEquals(activity.getString(R.string.plugin_printers_no_service),
				((TextView) activity.findViewById(android.R.id.empty)).getText().toString());
	}

	@Test
	public void resumingAppliesTheManagedConfigurationUnderAProgressDialogAndSearchesItsService() throws Exception
	{
		PrintServer server = startServer("dirSearch");
		try
		{
			// The managed service URL is the server's cps path, and the screen applies it while it
			// is being set up.
			setManagedConfiguration(server.url() + "cps");

			Activity activity = Robolectric.buildActivity(PrinterSelectionActivity.class).setup().get();
			RealmHelper realmHelper = new RealmHelper();
			assertEquals(server.url() + "cps", realmHelper.getMdmService().getServiceUrl());
			// The latest dialog is the progress dialog shown while the setting is applied; by the
			// end of setup it has been shown and dismissed.
			ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertEquals(RuntimeEnvironment.getApplication().getString(R.string.LABEL_MIGRATE_APPLICATION_SETTING), shadowOf(dialog).getTitle());
			assertTrue(shadowOf(dialog).hasBeenDismissed());
			assertFalse(dialog.isShowing());
			// Progress reported more than once keeps one dialog, which the finish dismisses.
			PrinterSelectionActivity selection = (PrinterSelectionActivity) activity;
			// The progress and finish calls are made directly with
			// SettingsSyncManager.REQUEST_CODE, as the sync task reports them.
			selection.onTaskProgress(SettingsSyncManager.REQUEST_CODE, 10, "step");
			selection.onTaskProgress(SettingsSyncManager.REQUEST_CODE, 20, "step");
			selection.onTaskFinished(SettingsSyncManager.REQUEST_CODE, 0, 0, null);
			// Every dialog shown so far is scanned, so any extra one still open fails the check.
			assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
			// The synced service's capabilities arrive and its directory is searched.
			chooseTheLabPrinter(activity);
		}
		finally
		{
			server.stop();
		}
	}

	@Test
	public void aDirectorySearchThatIsNotAnsweredSaysTheSearchFailed() throws Exception
	{
		int closedPort;
		// Binding port 0 on loopback gets a free port. Closing the socket leaves that port with no
		// listener, so connecting to it is refused.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			closedPort = socket.getLocalPort();
		}
		// Only the directory search goes to the closed port; the capabilities themselves still
		// come from the working server.
		PrintServer server = startServer("https://127.0.0.1:" + closedPort + "/dirSearch");
		try
		{
			setManagedConfiguration(server.url() + "cps");

			Activity activity = Robolectric.buildActivity(PrinterSelectionActivity.class).setup().get();
			TextView empty = activity.findViewById(android.R.id.empty);
			String failed = activity.getString(R.string.plugin_printers_search_failed);
			// The empty view's text turns into the search-failed message once the refused
			// connection is reported on the main thread.
			idleUntil(() -> failed.equals(empty.getText().toString()));
			assertEquals(failed, empty.getText().toString());
		}
		finally
		{
			server.stop();
		}
	}

	@Test
	public void withoutAManagedConfigurationTheConfigurationContactsServiceBecomesTheDefaultAndIsSearched() throws Exception
	{
		final PrintServer server = startServer("dirSearch");
		// The screen reads contacts only with this permission granted. The provider registered
		// below then answers ContactsContract queries in place of the contacts database.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
		ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider()
		{
			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder)
			{
				// MatrixCursor columns follow the requested projection, so the row's two values
				// land in the first two columns asked for.
				MatrixCursor cursor = new MatrixCursor(projection);
				// Only a query whose selection arguments include the configuration contact's name
				// gets a row, holding that name and the server's cps URL. Any other query gets an
				// empty cursor.
				if (Arrays.asList(args).contains("SollaVik Print Configuration"))
				{
					cursor.addRow(new Object[] { "SollaVik Print Configuration", server.url() + "cps" });
				}
				return cursor;
			}

			@Override
			public boolean onCreate()
			{
				return true;
			}

			@Override
			public String getType(Uri uri)
			{
				return null;
			}

			@Override
			public Uri insert(Uri uri, ContentValues values)
			{
				return null;
			}

			@Override
			public int delete(Uri uri, String selection, String[] args)
			{
				return 0;
			}

			@Override
			public int update(Uri uri, ContentValues values, String selection, String[] args)
			{
				return 0;
			}
		});

		try
		{
			Activity activity = Robolectric.buildActivity(PrinterSelectionActivity.class).setup().get();
			// The default service id stored in the defaults points at the service built from the
			// contact's URL.
			ServiceData service = new RealmHelper().getObjectById(ServiceData.class, SollaVikDefaults.INSTANCE.getDefaultService());
			assertEquals(server.url() + "cps", service.getServiceUrl());
			assertTrue(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).hasBeenDismissed());
			chooseTheLabPrinter(activity);
		}
		finally
		{
			server.stop();
		}
	}
}
