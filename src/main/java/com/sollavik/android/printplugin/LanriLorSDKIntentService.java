/*
 * Receives the device management agent's callbacks through the overridden hooks of the SDK base
 * service. A configuration bundle goes to a new AppConfigManager with the application context. A
 * clear-data command empties the Realm store, then every shared-preferences file found on disk,
 * then the document cache. Upgrade, status and profile messages are only logged. Each hook builds
 * its own helpers, so nothing is kept between calls.
 */
package com.sollavik.android.printplugin;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.lanrilor.sdk.LanriLorSDKBaseIntentService;
import com.lanrilor.sdk.profile.AnchorAppStatus;
import com.lanrilor.sdk.profile.ApplicationProfile;
import com.lanrilor.sdk.shareddevice.ClearReasonCode;
import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.managers.CacheManager;
import com.sollavik.mobile.mdmManagement.AppConfigManager;

import java.io.File;

/**
 * The app's service for the MDM SDK (the name AbstractSDKBroadcastReceiver hands the agent's
 * messages to): the configuration the agent sends is applied as the managed configuration is, a
 * clear-data command wipes the app's stored data, the other messages are logged.
 */
public class LanriLorSDKIntentService extends LanriLorSDKBaseIntentService
{
	private static final String TAG = "LanriLorSDKIntentService";

	@Override
	protected void onApplicationConfigurationChange(Bundle bundle)
	{
		new AppConfigManager().updateAppConfig(getApplicationContext(), bundle);
	}

	/**
	 * Wipes the Realm store, every shared-preferences file and the document cache.
	 */
	@Override
	protected void onClearAppDataCommandReceived(Context context, ClearReasonCode reasonCode)
	{
		Log.i(TAG, "Clearing the app's data: " + reasonCode);
		RealmHelper realmHelper = new RealmHelper();
		realmHelper.deleteAll();
		realmHelper.closeRealmInstance();

		// Android has no call that names every preferences file, so the shared_prefs folder under
		// dataDir is listed directly. list() gives null when that folder is missing or unreadable,
		// and then nothing is cleared.
		String[] preferenceFiles = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
		if (preferenceFiles != null)
		{
			for (String file : preferenceFiles)
			{
				// Files without the .xml suffix are skipped.
				if (file.endsWith(".xml"))
				{
					// A file named settings.xml becomes the preferences name settings (its length
					// minus the 4 characters of .xml). commit writes synchronously, so the cleared
					// values are on disk before the cache is cleared.
					context.getSharedPreferences(file.substring(0, file.length() - 4), Context.MODE_PRIVATE)
							.edit().clear().commit();
				}
			}
		}

		// The document cache: the print jobs' documents.
		new CacheManager(context).clearCache();
	}

	@Override
	protected void onAnchorAppUpgrade(Context context, boolean isUpgrade)
	{
		Log.i(TAG, "MDM agent " + (isUpgrade ? "upgraded" : "removed"));
	}

	@Override
	protected void onApplicationProfileReceived(Context context, String profileId, ApplicationProfile applicationProfile)
	{
		Log.i(TAG, "Application profile " + profileId + " received: " + applicationProfile);
	}

	@Override
	protected void onAnchorAppStatusReceived(Context context, AnchorAppStatus status)
	{
		Log.i(TAG, "MDM agent status: " + status);
	}
}
