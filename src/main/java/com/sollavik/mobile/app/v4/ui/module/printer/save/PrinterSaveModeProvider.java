/*
 * Lets a printer-saving screen report where a chosen printer is stored; SaveToSaved is the only
 * mode.
 */
package com.sollavik.mobile.app.v4.ui.module.printer.save;

/**
 * Implemented by a screen that saves printers: tells where a chosen printer is saved.
 */
public interface PrinterSaveModeProvider
{
	enum SaveMode
	{
		/**
		 * Saved among the saved printers, which the print service lists.
		 */
		SaveToSaved
	}

	SaveMode getSaveMode();
}
