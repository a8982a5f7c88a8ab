package com.sollavik.mobile.app.v4.ui.module.activity.base;

/**
 * Base of the settings screen; the subclass opens the settings module.
 */
public abstract class BaseSettingsActivity extends BaseModuleActivity
{
	/**
	 * The id openModule returned for the settings module.
	 */
	protected abstract int getModuleId();
}
