/*
 * Shows a two-row list whose rows open activities that the hosting BaseModuleActivity names.
 * onActivityCreated fills the labels and a parallel targets list in the same order, and a tap
 * starts the activity at the tapped row's index.
 */
package com.sollavik.mobile.app.v4.ui.module.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sollavik.android.printplugin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings module: entries leading to the printer selection and the job history.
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
		// Cleared first so that a repeated onActivityCreated keeps targets the same length as the
		// new labels.
		targets.clear();
		targets.add(host.getPrinterSelectionActivityClass());
		labels.add(getString(R.string.plugin_settings_printers));
		targets.add(host.getPrintJobHistoryActivityClass());
		labels.add(getString(R.string.plugin_settings_history));
		setListAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, labels));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		// position is the row index, and it matches targets because each class was added right
		// after its label.
		startActivity(new Intent(getActivity(), targets.get(position)));
	}
}
