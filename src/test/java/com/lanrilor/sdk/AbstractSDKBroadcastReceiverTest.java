/*
 * Robolectric tests of the SDK broadcast receiver: each test sends a message broadcast and then
 * drives the work it caused. Some work arrives as intents the receiver enqueued through
 * JobIntentService; the WorkKeepingJobScheduler shadow captures these, and runWork replays them
 * into LanriLorSDKIntentService. Other work starts the foreground service the receiver asked for,
 * which runStartedService runs. Setup stores an enrolled package and token, plus one item in each
 * store a wipe reaches: a Realm ServiceData, an MDM admin setting and a cached print document.
 * dataKept then requires all three to be kept or all three gone. The captured work list is static
 * and shared across tests, which is why setup empties it.
 */
package com.lanrilor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;

import com.sollavik.android.printplugin.LanriLorSDKIntentService;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printJobs.PrintJobData;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;
import com.sollavik.mobile.database.sharedPreferences.MDMSettings;
import com.sollavik.mobile.managers.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The shadow replaces the framework JobScheduler for every test in this class, so every enqueued
 * work item is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AbstractSDKBroadcastReceiverTest.WorkKeepingJobScheduler.class)
public class AbstractSDKBroadcastReceiverTest {

    /** Keeps the work JobIntentService.enqueueWork hands to the JobScheduler (Robolectric's drops it). */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so the shadow instance Robolectric creates and the test methods see one list; it
         * is emptied in setup and after each runWork.
         */
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // Only the item's intent is kept; super.enqueue still schedules the job as the base
            // shadow does.
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private File cachedDocument;

    @Before
    public void enrolAndStoreData() throws IOException {
        WorkKeepingJobScheduler.work.clear();
        // The enrolment record the agent stand-in reads.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("awSdkEnrolledAnchorAppPkgName", "com.lanrilor.workspace")
                .putString("awSdkBroadcastToken", "agent-token").commit();
        // Service id 1 is the record dataKept looks up in Realm.
        ServiceData service = new ServiceData();
        service.setId(1);
        new RealmHelper().saveObject(service);
        // A known value that dataKept compares against, so a wipe shows as a change.
        MDMSettings.INSTANCE.setAdminInfo("Ask IT");
        File document = new File(app.getFilesDir(), "document.pdf");
        // An empty file is enough, because createPrintJob returns a job whose cachedLocation is
        // the file a wipe must remove, and only its existence is checked.
        new FileOutputStream(document).close();
        PrintJobData job = new CacheManager(app).createPrintJob(new PrintJobData(),
                ParcelFileDescriptor.open(document, ParcelFileDescriptor.MODE_READ_ONLY), "document");
        cachedDocument = new File(job.getCachedLocation());
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before this
        // method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent message(String type) {
        // The receiver dispatches on this action and the "message_type" extra; each test supplies
        // the type string.
        return new Intent("com.lanrilor.sdk.BROADCAST").putExtra("message_type", type);
    }

    /** Delivers the enqueued work to the app's service, as the JobScheduler does. */
    private void runWork() {
        // onHandleWork is called directly on the test thread, one intent at a time, in the order
        // they were enqueued.
        LanriLorSDKBaseIntentService service = Robolectric.setupService(LanriLorSDKIntentService.class);
        for (Intent work : WorkKeepingJobScheduler.work) {
            // Each item must target the app's own service class, so work routed to any other
            // component fails the test.
            assertEquals(LanriLorSDKIntentService.class.getName(), work.getComponent().getClassName());
            service.onHandleWork(work);
        }
        // Emptied so a later runWork in the same test does not replay these items.
        WorkKeepingJobScheduler.work.clear();
    }

    /** Starts the foreground service the receiver asked for and waits until it stops itself. */
    private void runStartedService() throws InterruptedException {
        // This is the intent the receiver used to start the service, read from the application
        // shadow.
        Intent started = shadowOf(app).getNextStartedService();
        LanriLorSDKIntentService service = Robolectric.buildService(LanriLorSDKIntentService.class, started)
                .create().startCommand(0, 1).get();
        // The service finishes off the test thread, so the test polls up to 500 times at 10 ms,
        // about 5 seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(10);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private boolean dataKept() {
        boolean realm = new RealmHelper().getObjectById(ServiceData.class, 1L) != null;
        boolean preferences = MDMSettings.INSTANCE.getAdminInfo().equals("Ask IT");
        // Both assertions tie the stores together, so a partial wipe fails inside dataKept instead
        // of returning a value.
        assertEquals(realm, preferences);
        assertEquals(realm, cachedDocument.exists());
        return realm;
    }

    @Test
    public void appConfigChangedAppliesTheAgentsConfiguration() {
        Bundle config = new Bundle();
        config.putBoolean("enable", true);
        config.putString("adminInfo", "Managed by the agent");
        // The RestrictionsManager shadow returns this bundle as the app's managed configuration.
        shadowOf(app.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(config);
        broadcast(message("app_config_changed"));
        // The broadcast only enqueues work; the settings change only once runWork delivers it.
        runWork();
        assertTrue(MDMSettings.INSTANCE.getEnabled());
        assertEquals("Managed by the agent", MDMSettings.INSTANCE.getAdminInfo());
    }

    @Test
    public void clearAppDataWipesOnlyWithTheAgentsToken() throws InterruptedException {
        // A token that differs from the stored "awSdkBroadcastToken" must not wipe, even though
        // the service still starts and stops itself.
        broadcast(message("clear_app_data").putExtra("message_token", "forged"));
        runStartedService();
        assertTrue(dataKept());

        // The matching token wipes all three stores.
        broadcast(message("clear_app_data").putExtra("message_token", "agent-token"));
        runStartedService();
        assertTrue(!dataKept());
    }

    @Test
    public void removingTheEnrolledAgentWipesLocally() {
        // Robolectric registers manifest receivers without their data schemes, so the system's
        // package broadcast is handed to the receiver directly.
        new AbstractSDKBroadcastReceiver().onReceive(app,
                new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.lanrilor.workspace")));
        // The upgrade notice (anchor_app_upgraded) and the local clear.
        assertEquals(2, WorkKeepingJobScheduler.work.size());
        // Both items run in order, and after the local clear all three stores are gone.
        runWork();
        assertTrue(!dataKept());
    }

    @Test
    public void logRequestUploadsToTheAgent() {
        broadcast(message("req_app_logs"));
        runWork();
        Intent upload = null;
        // If several upload broadcasts were sent, the last one is the one checked.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (SDKManager.ACTION_UPLOAD_APP_LOGS.equals(sent.getAction())) {
                upload = sent;
            }
        }
        assertNotNull(upload);
        // Targeted at the package stored as enrolled in setup.
        assertEquals("com.lanrilor.workspace", upload.getPackage());
        assertTrue(upload.getStringExtra("logs").contains("Diagnostic data: " + app.getPackageName()));
    }

    @Test
    public void unknownMessageTypeIsLoggedAndIgnored() {
        broadcast(message("reboot_device"));
        runWork();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LanriLorSDK")) {
            // The message is "Invalid Message" with the type appended directly, with no separator.
            logged |= item.msg.equals("Invalid Messagereboot_device");
        }
        assertTrue(logged);
        // An unknown type starts no service, and the stores are untouched.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(dataKept());
    }
}
