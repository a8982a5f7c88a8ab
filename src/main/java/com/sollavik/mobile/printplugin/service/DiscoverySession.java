package com.sollavik.mobile.printplugin.service;

import android.content.Context;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrinterCapabilitiesInfo;
import android.print.PrinterId;
import android.print.PrinterInfo;
import android.printservice.PrintService;
import android.printservice.PrinterDiscoverySession;

import com.sollavik.fonyx.helpers.PrinterMediaSizeHelper;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.printers.MediaData;
import com.sollavik.mobile.database.printers.PrinterData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved printers, with the media, colour and duplex modes they allow, as the current
 * print service does.
 */
public class DiscoverySession extends PrinterDiscoverySession
{
	private final PrintService printService;

	public DiscoverySession(Context context, PrintService printService)
	{
		this.printService = printService;
	}

	@Override
	public void onStartPrinterDiscovery(List<PrinterId> priorityList)
	{
		List<PrinterInfo> printers = new ArrayList<PrinterInfo>();
		PrinterMediaSizeHelper sizes = new PrinterMediaSizeHelper();
		for (PrinterData printer : new RealmHelper().getSavedPrinters())
		{
			// Printers without media are left out (capabilities need at least one).
			if ((printer.getMediaSupported() == null) || printer.getMediaSupported().isEmpty())
			{
				continue;
			}
			PrinterId id = printService.generatePrinterId(printer.getId());
			String name = !"".equals(printer.getOrganizationDisplayName()) ? printer.getOrganizationDisplayName()
					: printer.getOrganizationName();
			PrinterCapabilitiesInfo.Builder caps = new PrinterCapabilitiesInfo.Builder(id);
			for (MediaData media : printer.getMediaSupported())
			{
				int width = sizes.getWidthInMils(media.getMediaSizeNum());
				int height = sizes.getHeightInMils(media.getMediaSizeNum());
				if ((width > 0) && (height > 0))
				{
					// The id carries the size number back in queued jobs.
					caps.addMediaSize(new PrintAttributes.MediaSize(String.valueOf(media.getMediaSizeNum()),
							String.valueOf(media.getMediaSizeName()), width, height),
							Boolean.TRUE.equals(media.isDefault()));
				}
			}

			int mono = PrintAttributes.COLOR_MODE_MONOCHROME;
			int color = PrintAttributes.COLOR_MODE_COLOR;
			switch (printer.isColorAvailable())
			{
				case 1:
					caps.setColorModes(mono | color, mono);
					break;
				case 2:
					caps.setColorModes(color, color);
					break;
				case 3:
					caps.setColorModes(mono | color, color);
					break;
				default:
					caps.setColorModes(mono, mono);
			}

			if (Build.VERSION.SDK_INT >= 23)
			{
				int none = PrintAttributes.DUPLEX_MODE_NONE;
				int longEdge = PrintAttributes.DUPLEX_MODE_LONG_EDGE;
				int shortEdge = PrintAttributes.DUPLEX_MODE_SHORT_EDGE;
				switch (printer.isDuplexAvailable())
				{
					case 1:
						caps.setDuplexModes(none | longEdge | shortEdge, none);
						break;
					case 2:
						caps.setDuplexModes(longEdge | shortEdge, shortEdge);
						break;
					case 3:
						caps.setDuplexModes(none | longEdge | shortEdge, shortEdge);
						break;
					default:
						caps.setDuplexModes(none, none);
				}
			}
			caps.addResolution(new PrintAttributes.Resolution("resolutionId", "default resolution", 600, 600), true);

			printers.add(new PrinterInfo.Builder(id, name + " - " + printer.getOrganizationLocationDesc(),
					PrinterInfo.STATUS_IDLE).setCapabilities(caps.build()).build());
		}
		addPrinters(printers);
	}

	@Override
	public void onStopPrinterDiscovery()
	{
	}

	@Override
	public void onValidatePrinters(List<PrinterId> printerIds)
	{
	}

	@Override
	public void onStartPrinterStateTracking(PrinterId printerId)
	{
	}

	@Override
	public void onStopPrinterStateTracking(PrinterId printerId)
	{
	}

	@Override
	public void onDestroy()
	{
	}
}
