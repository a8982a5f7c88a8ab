package com.sollavik.mobile.app.v4.ui.core.printoptions.handler;

import android.content.Context;
import android.view.View;

import com.sollavik.mobile.app.v4.ui.module.printoptions.listener.PrintOptionChangeListener;
import com.sollavik.mobile.library.v4.object.printer.PONPrinter;

import java.util.Map;

/**
 * Shows one print option and keeps its value in the options map shared by all handlers.
 */
public interface PrintOptionHandler
{
	/**
	 * @return whether the printer can print the option's value in options
	 */
	boolean isValid(PONPrinter printer, Map<String, String> options);

	/**
	 * Applies the option's value to the job options.
	 * @return true if the print preview must be redrawn
	 */
	boolean apply(Map<String, String> options);

	/**
	 * Shows the option in its row of view and writes its value into options.
	 */
	void bindView(Context context, View view, PONPrinter printer, Map<String, String> options,
			PrintOptionChangeListener listener);
}
