package com.sollavik.mobile.printplugin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.print.PageRange;
import android.print.PrintJobInfo;
import android.print.PrinterInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.app.v4.ui.module.printoptions.listener.PrintOptionChangeListener;
import com.sollavik.mobile.app.v4.ui.core.printoptions.handler.DependentPrintOptionHandler;
import com.sollavik.mobile.app.v4.ui.core.printoptions.handler.PrimaryPrintOptionHandler;
import com.sollavik.mobile.app.v4.ui.core.printoptions.handler.PrintOptionHandler;
import com.sollavik.mobile.library.v4.object.printer.PONPrinter;
import com.sollavik.mobile.library.v4.object.printer.PONPrinterRecord;
import com.sollavik.mobile.printplugin.PrinterRecordLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Advanced Print Options Dialog Activity
 *
 */
public class AdvancedPrintOptionsDialogActivity extends FragmentActivity implements PrintOptionChangeListener
{
	private PONPrinter printer;
	/**
	 * Single options map shared by every handler: binding, validation, apply and the returned job
	 * all use this instance. It stays null until initOptions runs.
	 */
	private HashMap<String,String> printOptions;
	private List<PrintOptionHandler> primaryHandlers;
	private List<PrintOptionHandler> secondaryHandlers;
	/**
	 * Job received from the framework; finishWithResult builds the returned job from it.
	 */
	private PrintJobInfo printJobInfo;

	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_print_options);
		
		printJobInfo = null;
		handleIntent(getIntent());

		setTitle(R.string.LABEL_ADVANCED_PRINT_OPTIONS);
		
	}

	
	/**
	 * 
	 * Handle Android print framework intent.
	 * @param intent
	 */
	private void handleIntent(Intent intent)
	{
		if (intent != null)
		{
			Bundle bundle = intent.getExtras();
			PrinterInfo pi = bundle.getParcelable("android.intent.extra.print.EXTRA_PRINTER_INFO");
			
			PrintJobInfo pji = bundle.getParcelable("android.intent.extra.print.PRINT_JOB_INFO");
			// Both extras are required. Without them no options are set up and no button listeners
			// are attached.
			if ((pi != null) && (pji != null))
			{
				// Remember the original print job info
				printJobInfo = pji;
				
				PONPrinterRecord rec = PrinterRecordLookup.findPrinterRecord(this, pi.getId());
				if (rec != null)
				{
					
					PONPrinter printer = rec.printer;
					HashMap<String, String> startOptions = new HashMap<String, String>();
					
					// default # copies 
					startOptions.put("key_print_option_copies", String.valueOf(pji.getCopies()));
					
					// default # pages
			        int totalPages = 2;
			        PageRange [] pages = pji.getPages();

			        // If Print options has a valid page range, calculate the total number of pages
					if (pages != null)
					{	
						totalPages = 0;
						for (PageRange pr : pages)
						{
							// Check for All Pages.
							if ((pr.getEnd() == Integer.MAX_VALUE)  && (pr.getStart() == 0))
							{
								// Use an arbitrary large value for "All Pages"
								totalPages = 10000;
							}
							else
							{
								// Adds each range's inclusive length: a range 0..4 adds 5. An
								// all-pages range replaces the running total with 10000 instead of
								// adding to it.
								totalPages = totalPages + 1 + pr.getEnd() - pr.getStart();
							}
						}						
					}
					
					// save the total number of pages in the startOptions table
					startOptions.put("key_total_page_number", String.valueOf(totalPages));
					
					// Set the current advanced print options values in the UI.
					initOptions(printer, startOptions);
				}
				else 
				{
					// Could not find the printer record
					finishWithResult(false);
				}
			}
		}
	}
	
	/**
	 * Finish the activity for the given flag (true=Cancel, false=OK)
	 * @param cancelled
	 */
	public void finishWithResult(boolean cancelled)
	{
		// false maps to RESULT_OK and true to RESULT_CANCELED.
		int intentResult = cancelled ? RESULT_CANCELED : RESULT_OK;

		// Update the Android print job info with advanced print options before exiting
		PrintJobInfo.Builder builder = new PrintJobInfo.Builder(printJobInfo);
		
		// If initOptions never ran, the job goes back with only its original fields. A key no
		// handler set is put with a null value.
		if (printOptions != null)
		{
			// Apply poDuplex print setting
			builder.putAdvancedOption("poDuplex",printOptions.get("poDuplex"));
			
			// Apply poCollate print setting
			builder.putAdvancedOption("poCollate",printOptions.get("poCollate"));
		}
		
		PrintJobInfo printJobResult = builder.build();
	
		Intent printIntent = new Intent();
		
		// Send the result back to the print framework
		printIntent.putExtra("android.intent.extra.print.PRINT_JOB_INFO", printJobResult);
		setResult(intentResult, printIntent);

		// Exit the activity
		finish();
	}
	
	/**
	 * Initialize the advanced print option dialog with current print options
	 * @param printer
	 * @param printOptions
	 */
	
	public void initOptions(PONPrinter printer, HashMap<String,String> printOptions)
	{
		// Create the handlers for the dialog UI
		primaryHandlers = new ArrayList<PrintOptionHandler>();
		// Primary handlers are validated, applied and bound before the secondary ones in every
		// loop below.
		primaryHandlers.add(new PrimaryPrintOptionHandler());
		
		secondaryHandlers = new ArrayList<PrintOptionHandler>();
		secondaryHandlers.add(new DependentPrintOptionHandler());
		
		// Save the class variables for later use
		this.printer = printer;
		// The map is kept by reference, so handler changes land in the map that finishWithResult
		// reads.
		this.printOptions = printOptions;
		
		// Must follow the field assignments above, because setupViews reads printer, printOptions
		// and both handler lists.
		setupViews();
	}	
	/**
	 * Validate the print options
	 * @param printer
	 * @param options
	 * @return boolean true if options are valid; false otherwise
	 */
	
	private boolean validateOptions(PONPrinter printer, Map<String, String> options)
	{
		boolean result = true;

		// All primary handlers must validate.
		for (PrintOptionHandler handler : primaryHandlers)
		{
			if (!handler.isValid(printer, options))
			{
				// A failed primary check still lets the secondary handlers run their checks before
				// false is returned.
				result = false;
				break;
			}
		}

		// All secondary handlers must validate as well.
		for (PrintOptionHandler handler : secondaryHandlers)
		{
			if (!handler.isValid(printer, options))
			{
				return false;
			}
		}

		return (result);
	}	
	/**
	 * Apply the print options
	 * @param options
	 */
	
	private boolean applyOptions(HashMap<String, String> options)
	{
		boolean displayPreview = false;

		for (PrintOptionHandler handler : primaryHandlers)
		{
			// Uses |= rather than ||, so every handler applies even after one has asked for a
			// preview.
			displayPreview |= handler.apply(options);
		}

		for (PrintOptionHandler handler : secondaryHandlers)
		{
			displayPreview |= handler.apply(options);
		}

		return (displayPreview);
	}
	/**
	 * Populate the advanced print option dialog 
	 */
	
	private void setupViews()
	{
		// Find the dialog layout View
		View printAdvancedOptionsDialogView = findViewById(R.id.dialog_print_advanced_options);
		// If the layout lacks this container, handlers are not bound but the buttons below are
		// still wired.
		if (printAdvancedOptionsDialogView != null)
		{
			// Hide the unneeded option rows
			printAdvancedOptionsDialogView.findViewById(R.id.fragment_print_option_copies_tablerow).setVisibility(
					View.GONE);
			printAdvancedOptionsDialogView.findViewById(R.id.fragment_print_option_page_range_tablerow)
					.setVisibility(View.GONE);
			printAdvancedOptionsDialogView.findViewById(R.id.fragment_print_option_color_tablerow).setVisibility(
					View.GONE);
			printAdvancedOptionsDialogView.findViewById(R.id.fragment_print_option_media_size_tablerow)
					.setVisibility(View.GONE);
			printAdvancedOptionsDialogView.findViewById(R.id.fragment_print_option_collate_tablerow).setVisibility(
					View.GONE);
			printAdvancedOptionsDialogView.findViewById(R.id.fragment_print_option_sheet_range_tablerow)
					.setVisibility(View.GONE);

			// Set up the options for all handlers
			for (PrintOptionHandler handler : primaryHandlers)
			{
				// Dependent handlers are bound only after all primary handlers.
				handler.bindView(this, printAdvancedOptionsDialogView, printer, printOptions, this);
			}

			// Set up the options for all dependent handlers
			for (PrintOptionHandler handler : secondaryHandlers)
			{
				handler.bindView(this, printAdvancedOptionsDialogView, printer, printOptions, this);
			}
		}

		// Set up the cancel button click handler.
		Button cancelButton = findViewById(R.id.fragment_print_setting_button_cancel);
		if (cancelButton != null)
		{
			cancelButton.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					finishWithResult(true);
				}
			});
		}

		// Set up the OK button click handler.
		Button okButton = findViewById(R.id.fragment_print_setting_button_ok);
		if (okButton != null)
		{
			okButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Invalid options leave the dialog open with a toast. Nothing is applied or
					// returned.
					if (validateOptions(printer, printOptions))
					{
						applyOptions(printOptions);
						finishWithResult(false);
					}
					else
					{
						Toast.makeText(AdvancedPrintOptionsDialogActivity.this,
								R.string.ERROR_PRINT_OPTIONS_ARE_INVALID,
								Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	}
	
	@Override
	public void onPrintOptionChanged(String optionId, String value)
	{
		// Find the dialog layout View
		View v = findViewById(R.id.dialog_print_advanced_options); 
		
		// Make all dependent print option changes
		for (PrintOptionHandler secondaryHandler : secondaryHandlers)
		{
			// Any option change rebinds only the dependent handlers against the same map, so they
			// reflect the new value.
			secondaryHandler.bindView(this, v, printer, printOptions, this);
		}
	}
}
