/*
 * Opens the printer selection module on a fresh start and takes its choice back through the
 * package-private onPrinterChosen. The subclass's save mode decides whether PrinterSaver gets
 * true, which happens only for SaveToSaved.
 */
package com.sollavik.mobile.app.v4.ui.module.activity.base;

import android.os.Bundle;

import com.sollavik.android.printplugin.R;
import com.sollavik.fonyx.apis.dirSearch.DirSearchResponse;
import com.sollavik.mobile.app.v4.ui.module.printer.save.PrinterSaveModeProvider;
import com.sollavik.mobile.app.v4.ui.module.printer.save.PrinterSaver;

/**
 * Base of the printer selection screen: lists the printers a directory search of the default
 * service finds, and saves the one chosen as getSaveMode says.
 */
public abstract class BasePrinterSelectionActivity extends BaseModuleActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null)
		{
			openModule(R.id.module_entry_printer_selection, new Bundle());
		}
	}

	public abstract PrinterSaveModeProvider.SaveMode getSaveMode();

	/**
	 * Saves the chosen printer of that service and closes the screen.
	 */
	void onPrinterChosen(DirSearchResponse.Printer printer, long serviceId)
	{
		// getSaveMode is asked at the moment of choice rather than cached, so the subclass's
		// current answer always applies.
		PrinterSaver.save(printer, serviceId, getSaveMode() == PrinterSaveModeProvider.SaveMode.SaveToSaved);
		finish();
	}
}
