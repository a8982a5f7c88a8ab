/*
 * Runs the Android print service that lists the printers saved in the local Realm database and
 * turns each queued print job into a stored job record. During discovery, savedPrinterInfos
 * supplies the printers. When a job is queued, it is started, and createPrintJob copies its
 * document through CacheManager. The record is then filled from the job's attributes and the
 * printer's settings, and it is either enqueued for PrintJobWorker or marked held. Every entry
 * point calls startServices first, since realmHelper must be set before it is read.
 * printJobIdsByWorkId links enqueued work back to its Android job so that a cancel request can
 * stop that work.
 */
package com.sollavik.mobile

import android.os.Build
import android.print.PrintAttributes
import android.print.PrintJobId
import android.print.PrinterCapabilitiesInfo
import android.print.PrinterId
import android.print.PrinterInfo
import android.printservice.PrintJob
import android.printservice.PrintService
import android.printservice.PrinterDiscoverySession
import android.util.Patterns
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.sollavik.fonyx.constants.JobState
import com.sollavik.fonyx.helpers.PrinterMediaSizeHelper
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.printJobs.PrintJobData
import com.sollavik.mobile.database.printers.MediaData
import com.sollavik.mobile.database.printers.PrinterData
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.userAccounts.UserData
import com.sollavik.mobile.managers.CacheManager
import com.sollavik.mobile.notifications.PrintJobNotifications
import com.sollavik.mobile.workers.PrintJobWorker
import io.realm.Realm
import io.realm.RealmResults
import java.util.UUID

class SollaVikPrintService : PrintService() {

    /**
     * Keyed by the WorkManager request id as a string, with the Android job it was enqueued for as
     * the value. It lives only in memory, so it only knows jobs enqueued during this service
     * instance's lifetime.
     */
    private val printJobIdsByWorkId: MutableMap<String, PrintJobId> = HashMap()
    /**
     * Set by startServices. Reading it before any entry point has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var realmHelper: RealmHelper

    /**
     * Replaces realmHelper on each call. If building the helper throws, Realm is initialised with
     * the base context and construction is retried once; a second failure propagates to the
     * calling callback.
     */
    private fun startServices() {
        realmHelper = try {
            RealmHelper()
        } catch(e: Exception) {
            Realm.init(this.baseContext)
            RealmHelper()
        }
    }

    override fun onCreatePrinterDiscoverySession(): PrinterDiscoverySession {
        startServices()
        return object : PrinterDiscoverySession() {

            override fun onValidatePrinters(printerIds: List<PrinterId>) {
            }
            // Saved printers are added once each time discovery starts, and the priority list is
            // ignored. The other callbacks are empty, so validation and state tracking leave each
            // printer at the idle status it was built with.
            override fun onStartPrinterDiscovery(priorityList: List<PrinterId>) {
                addPrinters(savedPrinterInfos(realmHelper))
            }

            override fun onStopPrinterDiscovery() {

            }
            override fun onDestroy() {
            }

            override fun onStartPrinterStateTracking(printerId: PrinterId) {
            }

            override fun onStopPrinterStateTracking(printerId: PrinterId) {
            }

        }
    }

    override fun onRequestCancelPrintJob(printJob: PrintJob) {
        startServices()
        // The job's queued work is found by its work request id, the key it was stored under.
        printJobIdsByWorkId.filterValues { it == printJob.id }.keys.forEach { WorkManager.getInstance(applicationContext).cancelWorkById(UUID.fromString(it)) }
        // The Android job is cancelled even when no work id matched, for example a job that was
        // held and never enqueued.
        printJob.cancel()
    }

    override fun onPrintJobQueued(printJob: PrintJob) {
        startServices()
        // complete(), called at the end of createPrintJob, needs a started job, so start() must
        // come before createPrintJob.
        printJob.start()
        createPrintJob(printJob)

    }

    private fun createPrintJob(printJob: PrintJob) {
        /*
            Creates the database entry for the job, hands it to the worker unless it is held,
            then marks the Android print job complete.
         */
        var documentData = printJob.document.data
        // sanity check:
        if(documentData != null) {
            if (printJob.info.printerId != null) {
                if(printJob.info.printerId.localId != null) {
                    // This local helper shadows the field, so everything below reads and saves
                    // through it. It is synced before the printer is looked up by the job's local
                    // id.
                    val realmHelper = RealmHelper()
                    realmHelper.forceRealmSync()
                    var printer = realmHelper.getPrinterById(printJob.info.printerId.localId)
                    if (printer != null) {
                        var printerService: ServiceData? = printer.service
                        if (printerService != null) {
                            var serviceUser: UserData? = printerService.user
                            var pjData: PrintJobData
                            // The service's user is attached only when the service has one.
                            // Otherwise the record is built from the next key alone, and later
                            // pjData.user checks see null.
                            pjData = if (serviceUser != null) {
                                PrintJobData(realmHelper.getNextKey(PrintJobData::class.java), serviceUser)
                            } else {
                                PrintJobData(realmHelper.getNextKey(PrintJobData::class.java))
                            }
                            // The returned record is the one filled in and saved from here on, not
                            // the one passed in.
                            pjData = CacheManager(this).createPrintJob(pjData, documentData, printJob.info.label)
                            pjData.printer = printer
                            // savedPrinterInfos gives each media size the id
                            // mediaSizeNum.toString(), so a size built from mediaSizeNum 9 comes
                            // back as 9. A missing size, or an id that is not an integer, stores
                            // 1.
                            pjData.media = printJob.info.attributes.mediaSize?.id?.toIntOrNull() ?: 1
                            pjData.copies = printJob.info.copies
                            // Landscape only when a media size is present and not portrait. A null
                            // size gives Portrait.
                            pjData.orientation = if (printJob.info.attributes.mediaSize?.isPortrait == false) {
                                "Landscape"
                            } else {
                                "Portrait"
                            }
                            // Below API level 23 the duplex mode is not read and Simplex is
                            // stored. Any unknown mode also maps to Simplex.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                pjData.duplexOutput = when (printJob.info.attributes.duplexMode) {
                                    PrintAttributes.DUPLEX_MODE_NONE -> {
                                        "Simplex"
                                    }

                                    PrintAttributes.DUPLEX_MODE_SHORT_EDGE -> {
                                        "DuplexShort"
                                    }

                                    PrintAttributes.DUPLEX_MODE_LONG_EDGE -> {
                                        "DuplexLong"
                                    }

                                    else -> {
                                        "Simplex"
                                    }
                                }
                            } else {
                                pjData.duplexOutput = "Simplex"
                            }
                            // The advanced options screen's choice, when the job carries it, wins.
                            printJob.getAdvancedStringOption("poDuplex")?.let { pjData.duplexOutput = it }
                            pjData.colorOutput = printJob.info.attributes.colorMode == PrintAttributes.COLOR_MODE_COLOR
                            // True unless the option is exactly "false". An absent option gives
                            // null, which differs from "false", so collation stays on.
                            pjData.collate = printJob.getAdvancedStringOption("poCollate") != "false"
                            pjData.jobStartTime = printJob.info.creationTime
                            pjData.type = 1
                            // Stored as the document reports it, including the framework's unknown
                            // page count value when the app that printed did not set one.
                            pjData.jobImpressionCount = printJob.document.info.pageCount
                            // An enabled DocumentAPI processing service overrides the account's service URL.
                            var docApiUri = printerService.serviceUrl
                            // Each enabled DocumentAPI entry with a URI overwrites docApiUri, so
                            // when several match, the last in the list wins. A URI that ends in
                            // DocApi loses that suffix.
                            printer.jobProcessingService?.forEach {
                                if (it.enabled) {
                                    when (it.serviceType) {
                                        "DocumentAPI" -> {
                                            it.servceURI?.let { uri ->
                                                docApiUri = uri.removeSuffix("DocApi")
                                            }
                                        }

                                        else -> {
                                        }
                                    }
                                }
                            }
                            pjData.docApiUri = docApiUri

                            // Lock print codes are taken from the user profile when present.
                            var lockPrintCodeSet = false
                            // Both checks can fire. If both are enabled and both codes are set,
                            // the second code overwrites sessionMetaData, and lockPrintCodeSet is
                            // true if either was used.
                            if (printer.isRicohLockPrintEnabled() == true) {
                                if (pjData.user?.ricohCode?.isNotBlank() == true) {
                                    pjData.sessionMetaData = pjData.user?.ricohCode
                                    lockPrintCodeSet = true
                                }
                            }
                            if (printer.isXeroxLockPrintEnabled() == true) {
                                if (pjData.user?.xeroxCode?.isNotBlank() == true) {
                                    pjData.sessionMetaData = pjData.user?.xeroxCode
                                    lockPrintCodeSet = true
                                }
                            }
                            // The user name fills the email field if it is an address, otherwise the network login.
                            var emailSet = false
                            var networkLoginSet = false
                            // A name that matches the email pattern goes to userEmail only when
                            // the email field is present. Otherwise it goes to networkLogin when
                            // that field is present. If only the email field is present and the
                            // name is not an address, neither is set.
                            if (printer.isJAINetworkLoginPresent() == true || printer.isJAIEmailPresent() == true) {
                                val userName = pjData.user?.userName
                                if (userName != null && userName.isNotBlank()) {
                                    if (printer.isJAIEmailPresent() == true && Patterns.EMAIL_ADDRESS.matcher(userName).matches()) {
                                        pjData.userEmail = userName
                                        emailSet = true
                                    } else if (printer.isJAINetworkLoginPresent() == true) {
                                        pjData.networkLogin = userName
                                        networkLoginSet = true
                                    }
                                }
                            }
                            // A false result saves the record and enqueues work; a true result
                            // stores it as HELD with no work. The three flags passed in come from
                            // the blocks above.
                            if (!printer.hasRequiredJobAccountingInputs(emailSet, networkLoginSet, lockPrintCodeSet)) {
                                realmHelper.saveObject(pjData)
                                realmHelper.closeRealmInstance()
                                val workManager = WorkManager.getInstance(applicationContext)
                                // The worker receives only the record's key, so the record is
                                // saved and the realm closed before the request is enqueued.
                                val data = Data.Builder().putLong("jobid", pjData.id).build()
                                val workRequest: WorkRequest = OneTimeWorkRequest.Builder(PrintJobWorker::class.java).setInputData(data).build()
                                workManager.enqueue(workRequest)
                                // The mapping is recorded only after enqueue, so a cancel that
                                // arrives in between finds no work id.
                                printJobIdsByWorkId[workRequest.id.toString()] = printJob.id
                            } else {
                                pjData.jobState = JobState.HELD // not handed to the worker
                                realmHelper.saveObject(pjData)
                                realmHelper.closeRealmInstance()
                            }
                            // The Android job completes once the record exists, whether queued or
                            // held. Any further progress belongs to the queued work.
                            PrintJobNotifications().showJobStatusNotification(applicationContext, pjData.id)
                            printJob.complete()
                        } else {
                            printJob.fail("Service Not Found")
                        }
                    } else {
                        printJob.fail("Printer Not Found: ${printJob.info.printerId.localId}")
                    }
                    // Runs on every path after the printer lookup. On the success paths this
                    // follows the close already done inside the branch.
                    realmHelper.closeRealmInstance()
                } else {
                    printJob.fail("Invalid Printer Id: ${printJob.info.printerId.localId}")
                }
            } else {
                // A null printer id is reached here, so the message shows null.
                printJob.fail("Invalid Printer Id: ${printJob.info.printerId?.localId}")
            }
        } else {
            printJob.fail("Unable to open file")
        }
    }
}

/**
 * The saved printers with the media sizes, color and duplex modes they allow, as the print
 * framework lists them. The older plug-in's DiscoverySession lists the same.
 */
fun PrintService.savedPrinterInfos(realmHelper: RealmHelper): List<PrinterInfo> {
    // A read-only List held in a var, so each += below builds a new list rather than changing this
    // one.
    var printerInfos: List<PrinterInfo> = mutableListOf()
    var printerList: RealmResults<PrinterData>? = realmHelper.getSavedPrinters()
    if(printerList != null) {
        printerList.forEach() {
            var pid = generatePrinterId(it.id)
            // Falls back to organizationName when organizationDisplayName is empty; either way the
            // location description follows " - ".
            var displayName = if(it.organizationDisplayName != "") {
                it.organizationDisplayName + " - " + it.organizationLocationDesc
            } else {
                it.organizationName +  " - " + it.organizationLocationDesc
            }
            val builder = PrinterInfo.Builder(pid, displayName, PrinterInfo.STATUS_IDLE)
            var pcBuilder: PrinterCapabilitiesInfo.Builder = PrinterCapabilitiesInfo.Builder(pid)
            var supportedMedias: RealmResults<MediaData>? = it.mediaSupported
            // A printer whose mediaSupported is null or empty is never added to the
            // discovered list (build() rejects capabilities without media).
            if (!supportedMedias.isNullOrEmpty()) {
                supportedMedias.forEach(){
                    // Only sizes the helper gives a positive width and height for are offered. A
                    // null isDefault counts as not default.
                    if(PrinterMediaSizeHelper().getWidthInMils(it.mediaSizeNum) > 0 && PrinterMediaSizeHelper().getHeightInMils(it.mediaSizeNum) > 0) {
                        val mediaSize: PrintAttributes.MediaSize = PrintAttributes.MediaSize(it.mediaSizeNum.toString(), it.mediaSizeName.toString(), PrinterMediaSizeHelper().getWidthInMils(it.mediaSizeNum), PrinterMediaSizeHelper().getHeightInMils(it.mediaSizeNum))
                        pcBuilder.addMediaSize(mediaSize, it.isDefault ?: false)
                    }
                }
                // 1 offers both modes with monochrome as default; 2 offers colour only; 3 offers
                // both with colour as default. Any other value offers monochrome only.
                when(it.isColorAvailable()) {
                    1 -> {
                        pcBuilder.setColorModes((PrintAttributes.COLOR_MODE_MONOCHROME) or (PrintAttributes.COLOR_MODE_COLOR), PrintAttributes.COLOR_MODE_MONOCHROME)
                    }
                    2 -> {
                        pcBuilder.setColorModes((PrintAttributes.COLOR_MODE_COLOR), PrintAttributes.COLOR_MODE_COLOR)
                    }
                    3 -> {
                        pcBuilder.setColorModes((PrintAttributes.COLOR_MODE_MONOCHROME) or (PrintAttributes.COLOR_MODE_COLOR), PrintAttributes.COLOR_MODE_COLOR)
                    }
                    else -> {
                        pcBuilder.setColorModes((PrintAttributes.COLOR_MODE_MONOCHROME), PrintAttributes.COLOR_MODE_MONOCHROME)
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // 1 offers all three modes with none as default; 2 offers long and short edge
                    // with short as default; 3 offers all three with short edge as default. Any
                    // other value offers none only. Below API level 23 no duplex modes are set.
                    when(it.isDuplexAvailable()) {
                        1 -> {
                            pcBuilder.setDuplexModes((PrintAttributes.DUPLEX_MODE_NONE) or (PrintAttributes.DUPLEX_MODE_LONG_EDGE) or (PrintAttributes.DUPLEX_MODE_SHORT_EDGE), PrintAttributes.DUPLEX_MODE_NONE)
                        }
                        2 -> {
                            pcBuilder.setDuplexModes((PrintAttributes.DUPLEX_MODE_LONG_EDGE) or (PrintAttributes.DUPLEX_MODE_SHORT_EDGE), PrintAttributes.DUPLEX_MODE_SHORT_EDGE)
                        }
                        3 -> {
                            pcBuilder.setDuplexModes((PrintAttributes.DUPLEX_MODE_NONE) or (PrintAttributes.DUPLEX_MODE_LONG_EDGE) or (PrintAttributes.DUPLEX_MODE_SHORT_EDGE), PrintAttributes.DUPLEX_MODE_SHORT_EDGE)
                        }
                        else -> {
                            pcBuilder.setDuplexModes((PrintAttributes.DUPLEX_MODE_NONE), PrintAttributes.DUPLEX_MODE_NONE)
                        }
                    }
                }
                // A single fixed 600 by 600 resolution, marked default, is offered for every
                // printer.
                val resolution: PrintAttributes.Resolution = PrintAttributes.Resolution("resolutionId", "default resolution", 600, 600)
                pcBuilder.addResolution(resolution, true)
                builder.setCapabilities(pcBuilder.build())
                printerInfos += builder.build()
            }
        }
    }
    return printerInfos
}
