/*
 * Checks that Robolectric starts PlugInApplication as the application and that the library's app
 * mode is then StandAlone.
 */
package com.sollavik.mobile.printplugin.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.sollavik.mobile.library.v4.app.AppMode;
import com.sollavik.mobile.library.v4.environment.AppEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlugInApplicationTest
{
	@Test
	public void startsAsTheManifestsApplicationInStandAloneMode()
	{
		// Robolectric builds the application class declared in the manifest before each test.
		assertTrue(RuntimeEnvironment.getApplication() instanceof PlugInApplication);
		assertEquals(AppMode.StandAlone, AppEnvironment.getAppMode());
	}
}
