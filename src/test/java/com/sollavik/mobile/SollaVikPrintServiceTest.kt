/*
 * Robolectric tests that bind SollaVikPrintService through its IPrintService binder and play the
 * print system with a proxy IPrintServiceClient, so discovery and queued jobs run end to end.
 * Queued jobs pass through a synchronous WorkManager to a local HTTPS PrintServer shared by all
 * tests. Each test then reads back what the server received, the saved PrintJobData, the cached
 * files and the job's notification. Printers, accounts and accounting inputs are seeded straight
 * into Realm before queuing. The jobs, errors and added fields hold the client's side, and every
 * queue idles the main looper so the chain from queue to send completes before any assertion.
 */
package com.sollavik.mobile

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ParceledListSlice
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintDocumentInfo
import android.print.PrintJobId
import android.print.PrintJobInfo
import android.print.PrinterInfo
import android.printservice.IPrintService
import android.printservice.IPrintServiceClient
import android.printservice.PrintService
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sollavik.fonyx.constants.JobState
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.printJobs.PrintJobData
import com.sollavik.mobile.database.printers.EmailAddressInputData
import com.sollavik.mobile.database.printers.JobAccountingInputsData
import com.sollavik.mobile.database.printers.JobProcessingServiceData
import com.sollavik.mobile.database.printers.MediaData
import com.sollavik.mobile.database.printers.NetworkLoginInputData
import com.sollavik.mobile.database.printers.PrinterData
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.sharedPreferences.MDMSettings
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import com.sollavik.mobile.database.userAccounts.UserData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printserver.DocumentSubmission
import printserver.PrintServer
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SollaVikPrintServiceTest {

    companion object {
        // Started in the first test, under Robolectric's security providers (Conscrypt), which the
        // app's connections use too. The app trusts it through the javax.net.ssl.trustStore
        // setting (surefire's argLine).
        val server: PrintServer by lazy {
            // The server's folder is the trust store's folder, so the server and the store named
            // by the property share one place.
            PrintServer(File(System.getProperty("javax.net.ssl.trustStore")).parentFile).start(0)
        }

        /**
         * Stopping reads the lazy property, so it would start a server if no test had.
         */
        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /**
         * A minimal two-page PDF, matching the page count printJob gives in documentInfo.
         */
        val PDF = ("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n" +
            "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n" +
            "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]>> endobj\n" +
            "4 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]>> endobj\n" +
            "trailer <</Root 1 0 R>>\n%%EOF\n").toByteArray()
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The client answers getPrintJobInfo from this map, and setPrintJobState writes into the same
     * objects, so a test's PrintJobInfo shows the state the service set.
     */
    private val jobs = HashMap<PrintJobId, PrintJobInfo>()
    /**
     * The error text from the service's last state change for each job, null when none was given.
     */
    private val errors = HashMap<PrintJobId, String?>()
    private val added = ArrayList<PrinterInfo>()
    /**
     * The bytes handed over for every job; a test may replace them before queuing.
     */
    private var document = PDF
    /**
     * A getter, so each read sees the server's current list; tests note its size before queuing
     * and compare after.
     */
    private val received get() = server.endpoint(DocumentSubmission::class.java).received()
    private lateinit var service: SollaVikPrintService
    private lateinit var host: IPrintService

    /** The print system's side: it keeps the jobs' infos and hands over their documents. */
    private val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPrintServiceClient::class.java)) { _, m, a ->
        when (m.name) {
            "getPrintJobInfo" -> jobs[a[0]]
            "setPrintJobState" -> { jobs[a[0]]!!.state = a[1] as Int; errors[a[0] as PrintJobId] = a[2] as String?; true }
            "writePrintJobData" -> FileOutputStream((a[0] as ParcelFileDescriptor).fileDescriptor).write(document)
            "onPrintersAdded" -> added.addAll((a[0] as ParceledListSlice<*>).list.map { it as PrinterInfo })
            else -> if (m.returnType == Boolean::class.javaPrimitiveType) true else null
        }
    } as IPrintServiceClient

    @Before
    fun bindAsThePrintSystem() {
        // A synchronous WorkManager on an in-memory database, as work-testing's helper sets up;
        // the worker's start is posted to the main looper, which idle() runs.
        val config = Configuration.Builder().setExecutor { it.run() }.build()
        // setDelegate makes WorkManager.getInstance return this instance, so the service's
        // enqueued work uses it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor { it.run() }, true))
        service = Robolectric.buildService(SollaVikPrintService::class.java).create().get()
        // The binder the print system would receive; asInterface over a local binder gives the
        // stub itself, so calls run synchronously on the test thread.
        host = IPrintService.Stub.asInterface(service.onBind(Intent(PrintService.SERVICE_INTERFACE)))
        // Without a client, the service has nowhere to read job infos or report states.
        host.setClient(client)
        idle()
    }

    /**
     * Closes the in-memory work database so no work records carry over to the next test.
     */
    @After
    fun closeWorkDatabase() = WorkManagerImpl.getInstance(app).workDatabase.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * saved = true is what discovery filters on. Media get ascending keys, and the first size
     * given is the default, so (9, 1, 999) makes 9 the default.
     */
    private fun savePrinter(id: String, service: ServiceData? = null, vararg media: Int): PrinterData {
        val printer = PrinterData(id = id, saved = true, organizationDisplayName = "", organizationName = id,
            organizationLocationDesc = "Hall", colorCapable = 1, colorPermit = "color_default", duplex = 1, service = service)
        val helper = RealmHelper()
        helper.saveObject(printer)
        media.forEach { helper.saveObject(MediaData(helper.getNextKey(MediaData::class.java), it == media[0], "size $it", null, it, printer)) }
        return printer
    }

    /**
     * Builds a queued job and records it in jobs so the client can answer for it; it does not hand
     * the job to the service.
     */
    private fun printJob(printerId: String, options: Bundle? = null): PrintJobInfo = PrintJobInfo().apply {
        id = PrintJobId()
        label = "report.pdf"
        this.printerId = service.generatePrinterId(printerId)
        state = PrintJobInfo.STATE_QUEUED
        copies = 2
        // Size id "9" matches the media size number saved for printers, and the server later
        // receives it as "media".
        attributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize("9", "A4", 8268, 11693))
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR).setDuplexMode(PrintAttributes.DUPLEX_MODE_LONG_EDGE).build()
        documentInfo = PrintDocumentInfo.Builder("report.pdf").setPageCount(2).build()
        advancedOptions = options
        jobs[id] = this
    }

    /**
     * Hands the job to the service and idles so the send completes before this returns.
     */
    private fun queue(printerId: String, options: Bundle? = null): PrintJobInfo = printJob(printerId, options).also {
        host.onPrintJobQueued(it)
        idle()
    }

    private fun cached(jobId: Long) = File(RealmHelper().getObjectById(PrintJobData::class.java, jobId)!!.cachedLocation!!)

    private fun notificationText(jobId: Long): String? {
        val nm = app.getSystemService(NotificationManager::class.java)
        // The job's Realm id, as an Int, is the notification id.
        val notification = shadowOf(nm).getNotification(jobId.toInt())
        return notification?.extras?.getCharSequence("android.text")?.toString()
    }

    /** The intent the job's notification opens when tapped. */
    private fun openedByNotification(jobId: Long): Intent {
        val nm = app.getSystemService(NotificationManager::class.java)
        // The shadow keeps the intents the PendingIntent was built with; the last one is what a
        // tap opens.
        return shadowOf(shadowOf(nm).getNotification(jobId.toInt()).contentIntent).savedIntents.last()
    }

    @Test
    fun discoveryAddsSavedPrintersWithMediaAndLeavesOutOneWithout() {
        savePrinter("p1", null, 9, 1, 999)
        savePrinter("p2", null, 5)
        // p3 has no media, so discovery leaves it out.
        savePrinter("p3")
        // Not saved, so it is never offered.
        RealmHelper().saveObject(PrinterData(id = "unsaved", saved = false))

        host.createPrinterDiscoverySession()
        host.startPrinterDiscovery(ArrayList())
        idle()

        assertEquals(listOf("p1", "p2"), added.map { it.id.localId })
        // The name joins the organization name and the location: "p1" and "Hall".
        assertEquals("p1 - Hall", added[0].name)
        val caps = added[0].capabilities!!
        // 999 is no known size: skipped; the ids carry the size numbers back in jobs.
        assertEquals(listOf("9", "1"), caps.mediaSizes.map { it.id })
        // The default is the first size saved, 9.
        assertEquals("9", caps.defaults.mediaSize!!.id)
        assertEquals(8268, caps.mediaSizes[0].widthMils)
        assertEquals(PrintAttributes.COLOR_MODE_COLOR, caps.defaults.colorMode)
        // colorCapable 1 offers both color and monochrome.
        assertEquals(PrintAttributes.COLOR_MODE_COLOR or PrintAttributes.COLOR_MODE_MONOCHROME, caps.colorModes)
        // 7 is DUPLEX_MODE_NONE, LONG_EDGE and SHORT_EDGE together (1 | 2 | 4), offered for duplex
        // = 1.
        assertEquals(7, caps.duplexModes)
        assertEquals(PrintAttributes.DUPLEX_MODE_NONE, caps.defaults.duplexMode)
    }

    @Test
    fun queuedJobReachesThePrintServerAndItsStateAndNotificationFollow() {
        // The account's URL points at port 1; the job must reach the server through the document
        // API instead.
        val account = ServiceData(1, "https://127.0.0.1:1/unused/", user = UserData(1, "ann"))
        val printer = savePrinter("p1", account, 9)
        // An enabled document API overrides the account's URL; its "DocApi" suffix is dropped.
        RealmHelper().saveObject(JobProcessingServiceData(1, true, "docs", "DocumentAPI", null, server.url() + "DocApi", "1", printer))
        // The size before queuing, so exactly this job's submission is taken.
        val before = received.size

        val info = queue("p1")

        // COMPLETED toward the print system, as it also is for held jobs below.
        assertEquals(PrintJobInfo.STATE_COMPLETED, info.state)
        val got = received.drop(before).single()
        assertArrayEquals(PDF, got.document)
        assertEquals("application/pdf", got.contentType)
        // copies 2 and pages 2 come from printJob, duplex from DUPLEX_MODE_LONG_EDGE, media "9"
        // from the size id and userName from the account's user. Unset values such as userEmail
        // are absent because the worker skips nulls.
        assertEquals(mapOf("jobId" to "1", "jobName" to "report.pdf", "documentName" to "report.pdf", "copies" to "2",
            "collate" to "true", "orientation" to "Portrait", "duplex" to "DuplexLong", "color" to "true", "media" to "9",
            "pages" to "2", "userName" to "ann"), got.fields)
        // Realm ids start at 1, so the first job is 1.
        val job = RealmHelper().getObjectById(PrintJobData::class.java, 1)!!
        assertEquals(JobState.SENT, job.jobState)
        // The default cache size keeps the sent document.
        assertArrayEquals(PDF, File(job.cachedLocation!!).readBytes())
        assertEquals(app.getString(R.string.LABEL_PRINTSUCCESS), notificationText(1))
        // The notification opens the job history on this job.
        val opened = openedByNotification(1)
        assertEquals("com.sollavik.mobile.printplugin.activity.PrintJobHistoryActivity", opened.component!!.className)
        assertEquals(1L, opened.getLongExtra("printJobId", 0))
    }

    @Test
    fun jobOnAnAccountWithAServicePathReachesTheServer() {
        // An account URL with a "cps" path and no document API still reaches the server.
        savePrinter("p1", ServiceData(1, server.url() + "cps"), 9)

        queue("p1")

        assertEquals(JobState.SENT, RealmHelper().getObjectById(PrintJobData::class.java, 1)!!.jobState)
        assertArrayEquals(PDF, received.last().document)
    }

    @Test
    fun eachNotificationOpensItsOwnJob() {
        savePrinter("p1", ServiceData(1, server.url()), 9)

        queue("p1")
        queue("p1")

        // Each job has its own notification, and each notification's intent carries its own
        // printJobId.
        assertEquals(1L, openedByNotification(1).getLongExtra("printJobId", 0))
        assertEquals(2L, openedByNotification(2).getLongExtra("printJobId", 0))
    }

    @Test
    fun advancedOptionsChosenForTheJobReachTheServer() {
        savePrinter("p1", ServiceData(1, server.url()), 9)

        // Advanced options override the print attributes: "poDuplex" overrides the long-edge
        // attribute, and "poCollate" overrides the "true" otherwise sent.
        queue("p1", Bundle().apply { putString("poDuplex", "DuplexShort"); putString("poCollate", "false") })

        assertEquals("DuplexShort", received.last().fields["duplex"])
        assertEquals("false", received.last().fields["collate"])
    }

    @Test
    fun jobWithAnOptionalEmailOrOneTheUsersAddressFillsIsSent() {
        val account = ServiceData(1, server.url(), user = UserData(1, "ann@example.com"))
        // Two printers named by their use, each with one email input: optional and required.
        listOf("optional", "required").forEachIndexed { i, use ->
            val inputs = JobAccountingInputsData(i + 1L, "mode", savePrinter(use, account, 9))
            RealmHelper().saveObject(inputs)
            // An empty value here; the required input is filled from the user's name, which is an
            // address.
            RealmHelper().saveObject(EmailAddressInputData(i + 1L, "", "Mail", use, inputs))
        }

        queue("optional")
        queue("required")

        assertEquals(JobState.SENT, RealmHelper().getObjectById(PrintJobData::class.java, 1)!!.jobState)
        assertEquals(JobState.SENT, RealmHelper().getObjectById(PrintJobData::class.java, 2)!!.jobState)
        // The last submission is the required-email job, carrying the user's address.
        assertEquals("ann@example.com", received.last().fields["userEmail"])
    }

    @Test
    fun jobForPrinterNeedingAccountingInputIsHeldUntilTheLoginIsKnown() {
        // A user with no name yet, so the required network login cannot be filled.
        val user = UserData(1)
        val printer = savePrinter("p1", ServiceData(1, server.url(), user = user), 9)
        val inputs = JobAccountingInputsData(1, "mode", printer)
        RealmHelper().saveObject(inputs)
        RealmHelper().saveObject(NetworkLoginInputData(1, "", "Login", "required", inputs))
        val before = received.size

        val held = queue("p1")

        // Even held, the print system sees the job completed; only the Realm state shows HELD.
        assertEquals(PrintJobInfo.STATE_COMPLETED, held.state)
        assertEquals(JobState.HELD, RealmHelper().getObjectById(PrintJobData::class.java, 1)!!.jobState)
        assertEquals(app.getString(R.string.LABEL_PRINTINPUT), notificationText(1))
        // Nothing reached the server.
        assertEquals(before, received.size)

        // With the user's name as network login, the required input is filled and the job is sent.
        user.userName = "ann"
        // A second job, id 2, is queued after the user's name is set.
        queue("p1")
        assertEquals(JobState.SENT, RealmHelper().getObjectById(PrintJobData::class.java, 2)!!.jobState)
        assertEquals("ann", received.last().fields["networkLogin"])
    }

    @Test
    fun sentDocumentsAreKeptWithinTheCacheSizeInForceOldestGoingFirst() {
        savePrinter("p1", ServiceData(1, server.url()), 9)
        // A 1 MB cap with 600 KB documents, so only one sent document fits.
        SollaVikDefaults.documentCacheSize = 1
        document = ByteArray(600 * 1024)

        // Three sends: after each, the oldest documents go until the total is at most 1 MB, which
        // leaves job 3's file.
        repeat(3) { queue("p1") }

        assertTrue(File(app.cacheDir, "printJobs").listFiles()!!.sumOf { it.length() } <= 1024 * 1024)
        assertTrue(cached(3).exists())

        // A managed size applies, not the user's.
        MDMSettings.documentCacheSize = 0
        // With the managed size at 0, the user's 1 MB no longer applies and no sent document
        // remains, job 4's included.
        queue("p1")
        assertFalse(cached(3).exists() || cached(4).exists())
    }

    @Test
    fun withTheCacheOffASentDocumentGoesAndAHeldOneStays() {
        SollaVikDefaults.documentCacheSize = 0
        val inputs = JobAccountingInputsData(1, "mode", savePrinter("held", ServiceData(2, server.url(), user = UserData(2)), 9))
        RealmHelper().saveObject(inputs)
        RealmHelper().saveObject(NetworkLoginInputData(1, "", "Login", "required", inputs))
        savePrinter("p1", ServiceData(1, server.url()), 9)

        // Job 1 is held and job 2 is sent, and only the sent one's document is removed.
        queue("held")
        queue("p1")

        assertTrue(cached(1).exists())
        assertFalse(cached(2).exists())
    }

    @Test
    fun jobForUnknownPrinterFailsAndOneTheServerCannotTakeIsMarkedFailed() {
        // With no saved printer "gone", the service fails the job with that message and saves no
        // PrintJobData.
        val info = queue("gone")

        assertEquals(PrintJobInfo.STATE_FAILED, info.state)
        assertEquals("Printer Not Found: gone", errors[info.id])
        assertNull(RealmHelper().getObjectById(PrintJobData::class.java, 1))

        // No server listens on the account's port: the saved job records the failure.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // The account points at the closed port, so the POST's connection throws and the worker
        // records FAILED.
        savePrinter("p1", ServiceData(1, "https://127.0.0.1:$closedPort/"), 9)
        queue("p1")
        // Id 1 again, because the unknown-printer job saved nothing.
        assertEquals(JobState.FAILED, RealmHelper().getObjectById(PrintJobData::class.java, 1)!!.jobState)
        assertEquals(app.getString(R.string.LABEL_PRINTFAIL), notificationText(1))
    }

    @Test
    fun cancelRequestsDoNotThrow() {
        savePrinter("p1", ServiceData(1, server.url()), 9)
        val sent = queue("p1")
        // Built but never queued, so it is still QUEUED when the cancel request arrives.
        val waiting = printJob("p1")

        host.requestCancelPrintJob(sent)
        host.requestCancelPrintJob(waiting)
        idle()

        // The already-completed job stays completed, while the waiting one becomes canceled.
        assertEquals(PrintJobInfo.STATE_COMPLETED, sent.state)
        assertEquals(PrintJobInfo.STATE_CANCELED, waiting.state)
    }
}
