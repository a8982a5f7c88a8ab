/*
 * Hosts module fragments in plugin_activity_module. Its layout has a main pane and, in the
 * wide-screen variant, a detail pane. Subclasses call openModule from their own onCreate to show a
 * module by entry id. restored is true from a restoring onCreate until onStart, which is exactly
 * the window in which openModule keeps fragments the framework brought back.
 */
package com.sollavik.mobile.app.v4.ui.module.activity.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sollavik.android.printplugin.R;

/**
 * Shared base of the plug-in's screens: shows modules (fragments) by entry id in a main pane and,
 * on wide screens, a detail pane (layout-sw600dp).
 */
public abstract class BaseModuleActivity extends FragmentActivity
{
	/**
	 * Id of the detail module opened in single-pane mode.
	 */
	protected int detailModuleId;

	/**
	 * Whether the fragment manager restored the modules (after a rotation), until the screen starts.
	 */
	private boolean restored;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		restored = savedInstanceState != null;
		setContentView(R.layout.plugin_activity_module);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		restored = false;
	}

	protected abstract Class<?> getPrintJobHistoryActivityClass();

	protected abstract Class<?> getPrinterSelectionActivityClass();

	/**
	 * An extra screen of the host, or null for none (every host has none).
	 */
	protected abstract Class<?> getOptionalActivityClass();

	protected boolean isMultiPane()
	{
		// The detail pane view exists only in the wide layout, so its presence alone decides the
		// mode.
		return findViewById(R.id.module_pane_detail) != null;
	}

	/**
	 * Shows the module for the entry id, with the bundle as its arguments, and returns its id. A
	 * module opened over another in the main pane goes on the back stack, so Back returns to it.
	 * A module of that kind the fragment manager restored in the pane stays as it is.
	 */
	protected int openModule(int entryId, Bundle bundle)
	{
		Fragment module;
		int paneId = R.id.module_pane_main;
		if (entryId == R.id.module_entry_settings)
		{
			module = new SettingsModuleFragment();
		}
		else if (entryId == R.id.module_entry_print_job_history)
		{
			module = new PrintJobHistoryModuleFragment();
		}
		else if (entryId == R.id.module_entry_print_job_detail)
		{
			module = new PrintJobDetailModuleFragment();
			// On wide screens the detail goes to its own pane beside the list; in single-pane mode
			// it replaces the list in the main pane.
			if (isMultiPane())
			{
				paneId = R.id.module_pane_detail;
			}
		}
		else if (entryId == R.id.module_entry_printer_selection)
		{
			module = new PrinterSelectionModuleFragment();
		}
		else
		{
			throw new IllegalArgumentException("No module for entry " + entryId);
		}
		module.setArguments(bundle);

		FragmentManager manager = getSupportFragmentManager();
		Fragment current = manager.findFragmentById(paneId);
		// Only during creation after a rotation. Once onStart has cleared restored, a call for the
		// same kind of module replaces it, so a new job detail gets its new arguments.
		if (restored && current != null && current.getClass() == module.getClass())
		{
			return current.getId();
		}
		FragmentTransaction transaction = manager.beginTransaction().replace(paneId, module);
		if (paneId == R.id.module_pane_main && current != null)
		{
			transaction.addToBackStack(null);
		}
		transaction.commit();
		// Runs the commit at once so the new fragment is attached and getId returns its container
		// id rather than 0.
		manager.executePendingTransactions();
		return module.getId();
	}
}
