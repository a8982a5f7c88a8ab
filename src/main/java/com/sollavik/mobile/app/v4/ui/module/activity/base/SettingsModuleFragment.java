package com.sollavik.mobile.app.v4.ui.module.activity.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sollavik.android.printplugin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings module: entries leading to the printer selection, the job history and, when the host
 * names one, its optional screen.
 */
public class SettingsModuleFragment extends ListFragment
{
	private final List<Class<?>> targets = new ArrayList<>();

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		BaseModuleActivity host = (BaseModuleActivity) getActivity();
		List<CharSequence> labels = new ArrayList<>();
		targets.clear();
		targets.add(host.getPrinterSelectionActivityClass());
		labels.add(getString(R.string.plugin_settings_printers));
		targets.add(host.getPrintJobHistoryActivityClass());
		labels.add(getString(R.string.plugin_settings_history));
		Class<?> optional = host.getOptionalActivityClass();
		if (optional != null)
		{
			try
			{
				PackageManager pm = host.getPackageManager();
				labels.add(pm.getActivityInfo(new ComponentName(host, optional), 0).loadLabel(pm));
				targets.add(optional);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				// Not declared in the manifest, so it could not be started: no entry.
			}
		}
		setListAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, labels));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		startActivity(new Intent(getActivity(), targets.get(position)));
	}
}
