/*
 * Checks the settings screen under Robolectric. Its list has two entries: the first starts printer
 * selection and the second starts print job history. After a recreation only one fragment is
 * attached, and a single back press finishes the activity.
 */
package com.sollavik.mobile.printplugin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.sollavik.android.printplugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
	@Test
	public void entriesOpenPrinterSelectionAndHistory()
	{
		// Loading the class loads the native "keys" stand-in, whose getters give empty strings.
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertEquals("", SettingsActivity.getCIDOauth2());
		assertEquals(R.id.module_pane_main, activity.getModuleId());

		ListView entries = activity.findViewById(android.R.id.list);
		assertEquals(2, entries.getAdapter().getCount()); // no optional screen
		entries.performItemClick(null, 0, 0);
		// Each click is checked through the shadow's next started intent, which is handed out
		// once, so the second read sees the second start.
		assertEquals(PrinterSelectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		entries.performItemClick(null, 1, 1);
		assertEquals(PrintJobHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void recreatedItShowsOneListAndOneBackFinishesIt()
	{
		ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
		controller.recreate();
		SettingsActivity activity = controller.get();

		// A recreated activity gets back its saved fragment, so exactly one fragment is expected,
		// and one back press then finishes the activity instead of popping a duplicate.
		assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
