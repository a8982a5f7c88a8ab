/*
 * Keeps poCollate in the shared options map consistent with the copies and page counts stored
 * there. When collation cannot apply, bindView hides the row and forces false. Otherwise it shows
 * the checkbox, writes the current value and updates it on every change. isValid objects only to a
 * true value with a single copy or a single page.
 */
package com.sollavik.mobile.app.v4.ui.core.printoptions.handler;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.app.v4.ui.module.printoptions.listener.PrintOptionChangeListener;
import com.sollavik.mobile.library.v4.object.printer.PONPrinter;

import java.util.Map;

/**
 * Collation (poCollate: true or false), offered only for several copies of several pages
 * (key_print_option_copies, key_total_page_number).
 */
public class DependentPrintOptionHandler implements PrintOptionHandler
{
	private static final String KEY_COLLATE = "poCollate";

	/**
	 * Both counts are decimal strings in the map. For example, copies "3" with pages "2" allow
	 * collation, while copies "1" or pages "1" do not.
	 */
	private static boolean canCollate(Map<String, String> options)
	{
		return (Integer.parseInt(options.get("key_print_option_copies")) > 1)
				&& (Integer.parseInt(options.get("key_total_page_number")) > 1);
	}

	@Override
	public boolean isValid(PONPrinter printer, Map<String, String> options)
	{
		// Only a true value is checked; false or a missing key is always valid.
		return !"true".equals(options.get(KEY_COLLATE)) || canCollate(options);
	}

	@Override
	public boolean apply(Map<String, String> options)
	{
		// The value is in options since bindView; collation does not change the pages.
		return false;
	}

	@Override
	public void bindView(Context context, View view, PONPrinter printer, final Map<String, String> options,
			PrintOptionChangeListener listener)
	{
		View row = view.findViewById(R.id.fragment_print_option_collate_tablerow);
		CheckBox collateBox = view.findViewById(R.id.fragment_print_option_collate_checkbox);
		// The old listener is removed before the row is set up, so setChecked on a reused checkbox
		// does not fire it and write a stale value into the map.
		collateBox.setOnCheckedChangeListener(null);
		if (!canCollate(options))
		{
			row.setVisibility(View.GONE);
			options.put(KEY_COLLATE, String.valueOf(false));
			return;
		}
		row.setVisibility(View.VISIBLE);

		// Collated unless turned off, as jobs are printed by default
		boolean collate = !"false".equals(options.get(KEY_COLLATE));
		collateBox.setChecked(collate);
		options.put(KEY_COLLATE, String.valueOf(collate));
		collateBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				options.put(KEY_COLLATE, String.valueOf(isChecked));
			}
		});
	}
}
