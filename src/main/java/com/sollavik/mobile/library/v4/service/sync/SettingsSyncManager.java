/*
 * Runs one settings sync on the caller's thread and reports it to a TaskProgressListener under
 * REQUEST_CODE. It sends a progress call naming the source, then one finished call with RESULT_OK
 * or RESULT_NOTHING_FOUND. The mobile-manager path hands everything to AppConfigManager. The
 * contacts path turns the contact's URL into a stored ServiceData, makes it the default, and
 * starts a capabilities fetch through ServiceModel.
 */
package com.sollavik.mobile.library.v4.service.sync;

import android.content.Context;

import com.sollavik.mobile.database.RealmHelper;
import com.sollavik.mobile.database.serviceAccounts.ServiceData;
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults;
import com.sollavik.mobile.library.v4.app.AppMode;
import com.sollavik.mobile.library.v4.callback.task.TaskProgressListener;
import com.sollavik.mobile.library.v4.service.contact.ContactConfigManager;
import com.sollavik.mobile.mdmManagement.AppConfigManager;
import com.sollavik.mobile.ui.fragments.models.ServiceModel;

/**
 * Brings the app's settings in from a mobile manager or a configuration contact. Each sync reports
 * its start and its end to the listener under REQUEST_CODE.
 */
public final class SettingsSyncManager
{
	public static final int REQUEST_CODE = 34305;
	public static final int RESULT_OK = 0;
	public static final int RESULT_NOTHING_FOUND = 1;

	private static SettingsSyncManager instance;

	private SettingsSyncManager()
	{
	}

	public static synchronized SettingsSyncManager getInstance()
	{
		if (instance == null)
		{
			instance = new SettingsSyncManager();
		}
		return instance;
	}

	/**
	 * Applies the managed configuration through the current AppConfigManager. The plug-in runs
	 * stand-alone (mode), so the settings are the app's own.
	 */
	public void syncFromMobileManager(Context context, TaskProgressListener listener, AppMode mode)
	{
		listener.onTaskProgress(REQUEST_CODE, 0, "mobileManager");
		new AppConfigManager().updateAppConfig(context);
		listener.onTaskFinished(REQUEST_CODE, RESULT_OK, 0, null);
	}

	/**
	 * Takes the service the configuration contact carries (its name and URL) as a service account
	 * and makes it the default one; its capabilities are then fetched, as the service screen does.
	 */
	public void syncFromContacts(Context context, TaskProgressListener listener, AppMode mode)
	{
		listener.onTaskProgress(REQUEST_CODE, 0, "contacts");
		String[] settings = ContactConfigManager.getInstance().findServiceSettings(context);
		// A missing contact, a null URL or a URL of only blanks ends the sync as nothing found,
		// before the database is touched.
		if (settings == null || settings[1] == null || settings[1].trim().isEmpty())
		{
			listener.onTaskFinished(REQUEST_CODE, RESULT_NOTHING_FOUND, 0, null);
			return;
		}
		RealmHelper realmHelper = new RealmHelper();
		ServiceData service = null;
		// Matches on the exact URL string, so a trailing slash or a change of case counts as a new
		// service. When several stored services match, the last one wins.
		for (ServiceData stored : realmHelper.getAllObjects(ServiceData.class))
		{
			if (stored.getServiceUrl().equals(settings[1]))
			{
				service = new ServiceData(stored);
			}
		}
		if (service == null)
		{
			service = new ServiceData();
			service.setId(realmHelper.getNextKey(ServiceData.class));
			service.setServiceUrl(settings[1]);
		}
		// The contact's display name becomes the description, replacing any stored one.
		service.setDescription(settings[0]);
		realmHelper.saveObject(service);
		// updateServiceCapabilities opens its own RealmHelper, so this one can be closed before it
		// runs.
		realmHelper.closeRealmInstance();
		SollaVikDefaults.INSTANCE.setDefaultService(service.getId());
		new ServiceModel().updateServiceCapabilities(service.getId());
		// The finished call carries the service URL as its result data.
		listener.onTaskFinished(REQUEST_CODE, RESULT_OK, 0, service.getServiceUrl());
	}
}
