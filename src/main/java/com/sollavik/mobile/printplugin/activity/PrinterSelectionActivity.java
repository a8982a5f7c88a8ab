/*
 * Lets the user choose a printer. On creation it runs plugin setup, registers the OAuth client and
 * loads the contact configurations. On each resume it starts a settings sync, reporting back
 * through the task callbacks. Those callbacks show a blocking progress dialog while the sync runs
 * and dismiss it when the sync ends.
 */
package com.sollavik.mobile.printplugin.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.app.v4.ui.module.activity.base.BasePrinterSelectionActivity;
import com.sollavik.mobile.app.v4.ui.module.printer.save.PrinterSaveModeProvider;
import com.sollavik.mobile.library.v4.app.AppMode;

/**
 *	Activity for selecting a printer.
 */
public class PrinterSelectionActivity extends BasePrinterSelectionActivity implements PrinterSaveModeProvider, 
			com.sollavik.mobile.library.v4.callback.task.TaskProgressListener 
{
	/**
	 * Progress Dialog to show while migrating the application settings
	 */
	private ProgressDialog progressDialog;
	/**
	 * These are decoded from SettingsActivity's native getters when this class is first used, so
	 * the native library is already loaded by then.
	 */
	private static final String clientId = new String(Base64.decode(SettingsActivity.getCIDOauth2(), Base64.DEFAULT));
	private static final String clientSecret =  new String(Base64.decode(SettingsActivity.getCSOauth2(), Base64.DEFAULT));
	private static final String redirectUrl =  new String(Base64.decode(SettingsActivity.getRURLOauth2(), Base64.DEFAULT));

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Constructed for its initialization side effects
		new com.sollavik.mobile.printplugin.setup.init.PluginInitializer();
		// Uses the same client key and values as the other activities, so the registration is the
		// same whichever activity opens first.
		com.sollavik.mobile.library.v4.service.oauth.OAuthManager.getInstance().registerClient("printer_oauth_cps", clientId, clientSecret, redirectUrl);
		
		// Passes the configured string array to the shared contact config manager before any sync
		// in onResume can read it.
		String[] configs = this.getResources().getStringArray(R.array.contact_configs);
		com.sollavik.mobile.library.v4.service.contact.ContactConfigManager.getInstance().setContactConfigs(configs);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	
		// The sync is checked again on every resume, not just the first one, so returning to this
		// screen can start another sync.
		com.sollavik.mobile.app.v4.management.MobileManagementChecker managementChecker = new com.sollavik.mobile.app.v4.management.MobileManagementChecker();
		boolean isMobileMgrAvail = managementChecker.isMobileManagerAvailable(this);
		
		boolean isContactsAvail = managementChecker.isContactsAvailable(this);
		// The mobile manager takes priority: the contacts sync runs only when the mobile manager
		// is unavailable, and neither runs when both are unavailable.
		if (isMobileMgrAvail)
		{
			// Passes this activity as both the context and the progress listener, so
			// onTaskProgress and onTaskFinished receive this sync's callbacks.
			com.sollavik.mobile.library.v4.service.sync.SettingsSyncManager.getInstance().syncFromMobileManager(this, this, AppMode.StandAlone);
		}
		else if (isContactsAvail)
		{
			com.sollavik.mobile.library.v4.service.sync.SettingsSyncManager.getInstance().syncFromContacts(this, this, AppMode.StandAlone);
		}
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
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
	public void onTaskProgress(int requestCode, int progress, String step) 
	{
		// The settings sync (migration) request
		if (requestCode == com.sollavik.mobile.library.v4.service.sync.SettingsSyncManager.REQUEST_CODE && (progressDialog == null || !progressDialog.isShowing()))
		{
			// The first progress call for this request shows the dialog; later ones keep it, so
			// onTaskFinished dismisses the one shown.
			progressDialog = new ProgressDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setTitle(R.string.LABEL_MIGRATE_APPLICATION_SETTING);
			progressDialog.setMessage(getString(R.string.PON_MESSAGE_7));
			progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				@Override
				public void onDismiss(DialogInterface dialog)
				{
					dialog.dismiss();
				}
			});

			progressDialog.show();
		}
	}
	
	@Override
	public void onTaskFinished(int requestCode, int returnCode, int arg, String data) 
	{
		// Callbacks with other request codes are ignored. The dialog reference is kept after
		// dismissal, so the next sync's first progress call sees it is not showing and builds a
		// new one.
		if (requestCode == com.sollavik.mobile.library.v4.service.sync.SettingsSyncManager.REQUEST_CODE)
		{
			if (progressDialog != null)
			{
				progressDialog.dismiss();
			}
		}
	}
}
