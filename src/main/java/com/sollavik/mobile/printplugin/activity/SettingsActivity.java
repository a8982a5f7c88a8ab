/*
 * Opens the settings module and keeps its id so the base class can get it back through
 * getModuleId. Its static block loads the "keys" native library, which provides the three native
 * getters that this activity and the other activities use to build their OAuth client
 * registration.
 */
package com.sollavik.mobile.printplugin.activity;

import android.os.Bundle;
import android.util.Base64;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.app.v4.ui.module.activity.base.BaseSettingsActivity;

public class SettingsActivity extends BaseSettingsActivity 
{
	/**
	 * Static initializers run in textual order, so the library is loaded before the fields below
	 * call the native getters. Without it, those calls would throw UnsatisfiedLinkError.
	 */
	static
	{
		System.loadLibrary("keys");
	}
	
	private static final String clientId = new String(Base64.decode(getCIDOauth2(), Base64.DEFAULT));
	private static final String clientSecret =  new String(Base64.decode(getCSOauth2(), Base64.DEFAULT));
	private static final String redirectUrl =  new String(Base64.decode(getRURLOauth2(), Base64.DEFAULT));

	private int settingsViewId;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Constructed for its initialization side effects
		new com.sollavik.mobile.printplugin.setup.init.PluginInitializer();
		com.sollavik.mobile.library.v4.service.oauth.OAuthManager.getInstance().registerClient("printer_oauth_cps", clientId, clientSecret, redirectUrl);

		Bundle bundle = new Bundle();
		// getModuleId returns this id; before onCreate runs it is 0.
		settingsViewId = openModule(R.id.module_entry_settings, bundle);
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
	protected int getModuleId()
	{
		return settingsViewId;
	}

public native static String getCIDOauth2();
public native static String getCSOauth2();
public native static String getRURLOauth2();
}
