/*
 * Acts as an Android print service that turns each print job the system queues into a request for
 * the app's own print queue. On queueing, the job's printer id is resolved to a printer record.
 * The job's settings are flattened into a string map, extra entries such as network, title and a
 * timestamped tag are added, and the request is submitted before the system job is started. The
 * tag-to-job-id map is the state shared by queueing and cancelling: a cancel looks up the tag for
 * a job id and asks the queue manager to cancel that tag. Printer discovery is handed to a
 * separate session object.
 */
package com.sollavik.mobile.printplugin.service;

import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.printservice.PrintJob;
import android.printservice.PrintService;
import android.printservice.PrinterDiscoverySession;
import android.text.format.Time;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.app.v4.service.printjobd.PrintJobDaemon;
import com.sollavik.mobile.library.v4.location.geometry.GeometryInfoProvider;
import com.sollavik.mobile.library.v4.manager.network.NetworkManager;
import com.sollavik.mobile.library.v4.manager.queue.PrintQueueManager;
import com.sollavik.mobile.library.v4.model.job.JobSource;
import com.sollavik.mobile.library.v4.object.printer.PONPrinter;
import com.sollavik.mobile.library.v4.object.printer.PONPrinterRecord;
import com.sollavik.mobile.library.v4.object.printjob.PrintJobRequest;
import com.sollavik.mobile.printplugin.activity.PrintJobHistoryActivity;
import com.sollavik.mobile.printplugin.PrinterRecordLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SollaVikPrintService extends PrintService {

    /**
     * Keyed by each submitted job's key_print_time tag; nothing in this class removes entries.
     */
    private Map<String, PrintJobId> jobIds = new HashMap<String, PrintJobId>();

    @Override
    public PrinterDiscoverySession onCreatePrinterDiscoverySession() {
        return new DiscoverySession(getBaseContext(), this);
    }

    @Override
    public void onRequestCancelPrintJob(PrintJob aPrintJob) {
        if (aPrintJob == null) {
            return;
        }

        // A job this service never submitted has no tag, so there is nothing to cancel in the
        // queue.
        if (!jobIds.containsValue(aPrintJob.getId())) {
            return;
        }

        // The system job is marked cancelled at most once, and an already cancelled job still goes
        // on to the queue cancellation below.
        if (!aPrintJob.isCancelled()) {
            aPrintJob.cancel();
        }

        // Given the print job ID, retrieve the associated tag string, and then cancel the job.
        String tagToCancel = null;
        // The map is keyed by tag, not job id, so finding the tag takes a scan of every entry.
        for (String tag : jobIds.keySet()) {
            if (jobIds.get(tag).equals(aPrintJob.getId())) {
                tagToCancel = tag;
                break;
            }
        }

        if (tagToCancel != null) {
            List<String> tags = new ArrayList<String>();
            tags.add(tagToCancel);
            
            // The queue manager takes a list of tags, so a one-element list cancels just this job.
            PrintQueueManager.getInstance().cancelJobs(SollaVikPrintService.this, null, tags);
        }
    }

    /**
     * Writes into the caller's map, where onPrintJobQueued later adds or overrides entries. Duplex
     * and collate come from the job's advanced string options, which are null when unset. Copies,
     * colour, pages and media come from the job info.
     */
    private void populateJobOptions(PrintJob aPrintJob, Map<String, String> jobOptions) {
        PrintJobInfo jobInfo = aPrintJob.getInfo();
        PrintAttributes printAttr = jobInfo.getAttributes();

        // Duplex
        jobOptions.put("poDuplex", aPrintJob.getAdvancedStringOption("poDuplex"));

        // Collate
        jobOptions.put("poCollate", aPrintJob.getAdvancedStringOption("poCollate"));

        // Number copies
        jobOptions.put("poCopies", String.valueOf(jobInfo.getCopies()));

        // Color
        jobOptions.put("poColor", "0");
        // Any colour mode other than COLOR, such as monochrome, leaves poColor at "0".
        if (PrintAttributes.COLOR_MODE_COLOR == printAttr.getColorMode()) {
            jobOptions.put("poColor", "1");
        }


        // Page Ranges
        jobOptions.put("poPageRange", this.formatPageRanges(jobInfo.getPages()));

        // Media size and Orientation
        PrintAttributes.MediaSize mediaSize = printAttr.getMediaSize();
        jobOptions.put("poMediaSizeNum", mediaSize.getId());
        // Orientation follows the shape of the chosen media size, not a separate setting.
        if (mediaSize.isPortrait()) {
            jobOptions.put("poOrientation", "Portrait");
        } else {
            jobOptions.put("poOrientation", "Landscape");
        }
    }

    /**
     * Turns zero-based page ranges into a one-based, comma-separated string: ranges 0-2 and 4-4
     * give "1-3,5-5". Any ALL_PAGES range returns "All" at once and drops what was built, and an
     * empty array gives "".
     */
    private String formatPageRanges(PageRange[] pgRanges) {
        StringBuilder sb = new StringBuilder();
        for (PageRange pgRange : pgRanges) {
            if (pgRange.equals(PageRange.ALL_PAGES)) {
                return "All";
            }

            String rangeStr = String.valueOf(pgRange.getStart() + 1) + "-" + String.valueOf(pgRange.getEnd() + 1);
            // A comma goes only between ranges, never at either end.
            if (sb.length() > 0) {
                sb.append(",").append(rangeStr);
            } else {
                sb.append(rangeStr);
            }
        }

        return sb.toString();
    }

    /**
     * Without a printer record, or with a record that has no printer, the job is neither
     * submitted, started nor recorded.
     */
    @Override
    public void onPrintJobQueued(PrintJob aPrintJob) {
        PONPrinterRecord printerRecord = PrinterRecordLookup.findPrinterRecord(this, aPrintJob.getInfo().getPrinterId());

        if (printerRecord == null || printerRecord.printer == null) {
            return;
        }

        PONPrinter ponPrinter = printerRecord.printer;
        Map<String, String> jobOptions = new HashMap<String, String>();
        this.populateJobOptions(aPrintJob, jobOptions);

        String network = NetworkManager.getInstance().getCurrentNetwork();

        // Colour asked for on a printer lacking the colour capability becomes monochrome, so
        // poColor "1" turns into "0".
        if ("1".equals(jobOptions.get("poColor")) &&
                !ponPrinter.hasCapability("key_capability_color")) {

            jobOptions.put("poColor", "0");
        }

        jobOptions.put("key_network", network);

        // The geometry provider sees only the entries put so far; keys added below are not yet in
        // the map.
        jobOptions.put("key_geometry_info", new GeometryInfoProvider().getGeometryInfo(jobOptions));
        jobOptions.put("key_job_source", JobSource.Native.name());
        jobOptions.put("key_job_title", aPrintJob.getDocument().getInfo().getName());
        jobOptions.put("key_web_url", aPrintJob.getInfo().getLabel());
        jobOptions.put("fileName", aPrintJob.getDocument().getInfo().getName());
        jobOptions.put("isUrl", String.valueOf(false));
        jobOptions.put("jobDestination", ponPrinter.getJobDestination());

        // One resource string is stored under two keys.
        String printerLang = this.getString(R.string.USER_LANG);
        jobOptions.put("userLang", printerLang);
        jobOptions.put("userLanguage", printerLang);

        jobOptions.put("arg_trust_all_certificates", Boolean.FALSE.toString());

        Time timeOfRequest = new Time();
        timeOfRequest.setToNow();
        // A random id follows the time, so two jobs queued within one second get tags of their own.
        String timeOfRequestStr = timeOfRequest.format2445() + "-" + UUID.randomUUID();
        jobOptions.put("key_print_time", timeOfRequestStr);

        // Set the activities and services to display
        jobOptions.put("targetActivityClass", PrintJobHistoryActivity.class.getName());
        jobOptions.put("targetServiceClass", PrintJobDaemon.class.getName());

        // The request carries the printer, the finished option map, the system job and the
        // document's data.
        PrintJobRequest aJobRequest = new PrintJobRequest(ponPrinter, jobOptions, aPrintJob, aPrintJob.getDocument().getData());

        PrintQueueManager.getInstance().submitJob(this, aJobRequest);

        // The request time string with its id, also sent as key_print_time, is the tag passed to cancelJobs
        // when this job is cancelled.
        jobIds.put(timeOfRequestStr, aPrintJob.getId());

        // The job is started only after it has been submitted, and only if it has not started yet.
        if (!aPrintJob.isStarted()) {
            aPrintJob.start();
        }
    }
}
