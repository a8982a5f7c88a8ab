/*
 * Puts the shared library into stand-alone mode with its features disabled, exactly once per
 * process. The static flag is checked and set under the class lock, so later constructions do
 * nothing, even from other threads.
 */
package com.sollavik.mobile.printplugin.setup.init;

import com.sollavik.mobile.library.v4.app.AppMode;
import com.sollavik.mobile.library.v4.app.config.LibraryConfig;
import com.sollavik.mobile.library.v4.environment.AppEnvironment;

/**
 * One-time set-up of the shared library for the plug-in's screens: they run it stand-alone, with
 * the library's own features off. The first construction in a process does it; later ones find it
 * done.
 */
public class PluginInitializer
{
	private static boolean initialized;

	public PluginInitializer()
	{
		synchronized (PluginInitializer.class)
		{
			if (!initialized)
			{
				AppEnvironment.setAppMode(AppMode.StandAlone);
				LibraryConfig.setEnabled(false);
				initialized = true;
			}
		}
	}
}
