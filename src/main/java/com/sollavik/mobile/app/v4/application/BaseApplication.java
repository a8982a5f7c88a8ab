/*
 * Runs once per process, before any activity or service is created. It initialises Realm, the
 * shared app environment and the preference holder with the application context, then applies the
 * device's managed configuration. Subclasses only supply a tracking id.
 */
package com.sollavik.mobile.app.v4.application;

import android.app.Application;

import com.marcinmoskala.kotlinpreferences.PreferenceHolder;
import com.sollavik.mobile.library.v4.environment.AppEnvironment;
import com.sollavik.mobile.mdmManagement.AppConfigManager;

import io.realm.Realm;

/**
 * Base Application class of the plug-in: starts what the current version's code needs.
 */
public abstract class BaseApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		Realm.init(this);
		AppEnvironment.setApplicationContext(this);
		PreferenceHolder.setContext(this);
		// Applies the managed configuration (MDM) the device holds for the app; after Realm.init,
		// as it may store the managed service account.
		new AppConfigManager().updateAppConfig(this);
	}

	/**
	 * Analytics tracking id of the app flavour; no tracker is built into this app.
	 */
	protected abstract String getTrackingId();
}
