/*
 * Shows the print job history, using the base class for the list and navigation. The three OAuth
 * client values are decoded once, when the class loads, and registered with the shared
 * OAuthManager on every onCreate.
 */
package com.sollavik.mobile.printplugin.activity;

import android.os.Bundle;
import android.util.Base64;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.app.v4.ui.module.activity.base.BasePrintJobHistoryActivity;
import com.sollavik.mobile.app.v4.ui.module.printer.save.PrinterSaveModeProvider;

/**
 *	Activity showing the print job history.
 */
public class PrintJobHistoryActivity extends BasePrintJobHistoryActivity implements PrinterSaveModeProvider 
{
	/**
	 * Calling a static method of SettingsActivity first initializes that class, which loads the
	 * native library that backs these getters.
	 */
	private static final String clientId = new String(Base64.decode(SettingsActivity.getCIDOauth2(), Base64.DEFAULT));
	private static final String clientSecret =  new String(Base64.decode(SettingsActivity.getCSOauth2(), Base64.DEFAULT));
	private static final String redirectUrl =  new String(Base64.decode(SettingsActivity.getRURLOauth2(), Base64.DEFAULT));

    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
    	com.sollavik.mobile.library.v4.service.oauth.OAuthManager.getInstance().registerClient("printer_oauth_cps", clientId, clientSecret, redirectUrl);
	}
	
	@Override
	protected Class<?> getPrintJobHistoryActivityClass()
	{
		return PrintJobHistoryActivity.class;
	}
	
	@Override
	protected Class<?> getPrinterSelectionActivityClass()
	{
		return PrinterSelectionActivity.class;
	}
	
	@Override
	protected Class<?> getOptionalActivityClass()
	{
		return null;
	}

	@Override
	public PrinterSaveModeProvider.SaveMode getSaveMode()
	{
		return PrinterSaveModeProvider.SaveMode.SaveToSaved;
	}
	
	@Override
	public void showPrintJobDetail(Bundle bundle)
	{
		// The detail module's id is kept in detailModuleId only in single-pane layout; in
		// multi-pane the returned id is dropped.
		if (isMultiPane()) 
		{
			openModule(R.id.module_entry_print_job_detail, bundle);
		}
		else 
		{
			detailModuleId = openModule(R.id.module_entry_print_job_detail, bundle);
		}
	}
}
