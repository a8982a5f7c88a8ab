package com.sollavik.mobile.app.v4.application;

import android.app.Application;

import com.sollavik.mobile.library.v4.environment.AppEnvironment;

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
	}

	/**
	 * Analytics tracking id of the app flavour; no tracker is built into this app.
	 */
	protected abstract String getTrackingId();
}
