/*
 * Holds the app mode and the application context in static fields for code that has no Context of
 * its own. Both stay null until their setters run, so every reader depends on those calls
 * happening first at start-up.
 */
package com.sollavik.mobile.library.v4.environment;

import android.content.Context;

import com.sollavik.mobile.library.v4.app.AppMode;

/**
 * Process-wide facts about the running app, set by the Application at start.
 */
public final class AppEnvironment
{
	private static AppMode appMode;
	private static Context applicationContext;

	private AppEnvironment()
	{
	}

	public static void setAppMode(AppMode mode)
	{
		appMode = mode;
	}

	public static AppMode getAppMode()
	{
		return appMode;
	}

	public static void setApplicationContext(Context context)
	{
		applicationContext = context;
	}

	public static Context getApplicationContext()
	{
		return applicationContext;
	}
}
