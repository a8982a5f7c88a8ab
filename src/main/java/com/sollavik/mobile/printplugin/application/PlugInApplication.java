/*
 * Sets up the plug-in process: it fixes the app mode to standalone, turns off the library config
 * flag, and supplies the tracking id.
 */
package com.sollavik.mobile.printplugin.application;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.app.v4.application.BaseApplication;
import com.sollavik.mobile.library.v4.app.AppMode;
import com.sollavik.mobile.library.v4.environment.AppEnvironment;

/**
 * Plug-in Application class.
 */
public class PlugInApplication extends BaseApplication
{
	@Override
	public void onCreate()
	{
		super.onCreate();

		AppEnvironment.setAppMode(AppMode.StandAlone);
		com.sollavik.mobile.library.v4.app.config.LibraryConfig.setEnabled(false);
	}

	@Override
	protected String getTrackingId()
	{
		return getString(R.string.ga_trackingId);
	}
	
	@Override
	protected void attachBaseContext(Context base) 
	{
		super.attachBaseContext(base);
		// Installing MultiDex right after the base context is attached lets classes in secondary
		// dex files load on platforms without native multidex.
		MultiDex.install(this);
	}	
}
