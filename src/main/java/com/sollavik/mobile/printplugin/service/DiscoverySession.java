/*
 * A print-framework discovery session that adds every printer savedPrinterInfos builds from a
 * fresh RealmHelper each time discovery starts. The other callbacks do nothing, so the listed
 * printers only change when discovery starts again.
 */
package com.sollavik.mobile.printplugin.service;

import android.content.Context;
import android.print.PrinterId;
import android.printservice.PrintService;
import android.printservice.PrinterDiscoverySession;

import com.sollavik.mobile.SollaVikPrintServiceKt;
import com.sollavik.mobile.database.RealmHelper;

import java.util.List;

/**
 * Lists the saved printers, with the media, colour and duplex modes they allow, as the current
 * print service does (its savedPrinterInfos).
 */
public class DiscoverySession extends PrinterDiscoverySession {

    private final PrintService printService;

    public DiscoverySession(Context context, PrintService printService) {
        this.printService = printService;
    }

    @Override
    public void onStartPrinterDiscovery(List<PrinterId> priorityList) {
        // The priority list is not consulted; all saved printers are added together, and
        // addPrinters updates any printer already added with the same id.
        addPrinters(SollaVikPrintServiceKt.savedPrinterInfos(printService, new RealmHelper()));
    }

    @Override
    public void onStopPrinterDiscovery() {
    }

    @Override
    public void onValidatePrinters(List<PrinterId> printerIds) {
    }

    @Override
    public void onStartPrinterStateTracking(PrinterId printerId) {
    }

    @Override
    public void onStopPrinterStateTracking(PrinterId printerId) {
    }

    @Override
    public void onDestroy() {
    }
}
