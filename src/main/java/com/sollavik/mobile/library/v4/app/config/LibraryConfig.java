/*
 * Holds a process-wide on/off switch for the library, true until setEnabled changes it.
 */
package com.sollavik.mobile.library.v4.app.config;

/**
 * Whether the shared library's own features are on; the plug-in turns them off at start.
 */
public final class LibraryConfig
{
	private static boolean enabled = true;

	private LibraryConfig()
	{
	}

	public static void setEnabled(boolean isEnabled)
	{
		enabled = isEnabled;
	}
}
