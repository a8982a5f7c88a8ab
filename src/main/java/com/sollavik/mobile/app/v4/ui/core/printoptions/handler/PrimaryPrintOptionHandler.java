/*
 * Keeps poDuplex in the shared options map to one of three strings the printer's capabilities
 * allow. Without duplex, the row is hidden and Simplex is forced. Otherwise the radio group shows
 * the stored mode, and every change is written to the map and reported to the listener.
 */
package com.sollavik.mobile.app.v4.ui.core.printoptions.handler;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.sollavik.android.printplugin.R;
import com.sollavik.mobile.app.v4.ui.module.printoptions.listener.PrintOptionChangeListener;
import com.sollavik.mobile.library.v4.object.printer.PONPrinter;

import java.util.Map;

/**
 * Two-sided printing (poDuplex: Simplex, DuplexLong or DuplexShort), as the printer allows it.
 */
public class PrimaryPrintOptionHandler implements PrintOptionHandler
{
	private static final String KEY_DUPLEX = "poDuplex";
	private static final String SIMPLEX = "Simplex";
	private static final String DUPLEX_LONG = "DuplexLong";
	private static final String DUPLEX_SHORT = "DuplexShort";

	@Override
	public boolean isValid(PONPrinter printer, Map<String, String> options)
	{
		String mode = options.get(KEY_DUPLEX);
		// A missing value counts as Simplex. For example, a duplex-only printer fails for null or
		// Simplex but passes DuplexLong.
		if ((mode == null) || SIMPLEX.equals(mode))
		{
			return printer.hasCapability("key_capability_simplex");
		}
		return printer.hasCapability("key_capability_duplex");
	}

	@Override
	public boolean apply(Map<String, String> options)
	{
		// The value is in options since bindView; the pages look the same either way.
		return false;
	}

	@Override
	public void bindView(Context context, View view, PONPrinter printer, final Map<String, String> options,
			final PrintOptionChangeListener listener)
	{
		View row = view.findViewById(R.id.fragment_print_option_duplex_tablerow);
		if (!printer.hasCapability("key_capability_duplex"))
		{
			row.setVisibility(View.GONE);
			options.put(KEY_DUPLEX, SIMPLEX);
			return;
		}
		row.setVisibility(View.VISIBLE);

		String mode = options.get(KEY_DUPLEX);
		if (mode == null)
		{
			// With no stored choice, Simplex is the default when the printer supports it; a
			// printer with duplex but no simplex starts on DuplexShort.
			mode = printer.hasCapability("key_capability_simplex") ? SIMPLEX : DUPLEX_SHORT;
		}
		options.put(KEY_DUPLEX, mode);

		RadioGroup group = view.findViewById(R.id.fragment_print_option_duplex_group);
		// Detached while check() selects the stored button, so restoring the state neither reports
		// a change nor rewrites the map.
		group.setOnCheckedChangeListener(null);
		if (DUPLEX_LONG.equals(mode))
		{
			group.check(R.id.fragment_print_option_duplex_long);
		}
		else if (DUPLEX_SHORT.equals(mode))
		{
			group.check(R.id.fragment_print_option_duplex_short);
		}
		else
		{
			group.check(R.id.fragment_print_option_duplex_none);
		}

		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// Any id other than the two duplex buttons, the none button included, maps to
				// Simplex.
				String value = SIMPLEX;
				if (checkedId == R.id.fragment_print_option_duplex_long)
				{
					value = DUPLEX_LONG;
				}
				else if (checkedId == R.id.fragment_print_option_duplex_short)
				{
					value = DUPLEX_SHORT;
				}
				options.put(KEY_DUPLEX, value);
				listener.onPrintOptionChanged(KEY_DUPLEX, value);
			}
		});
	}
}
