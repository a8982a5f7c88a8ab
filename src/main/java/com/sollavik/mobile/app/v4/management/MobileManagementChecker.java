/*
 * Two independent checks, each needing only a Context: whether the app holds managed restrictions,
 * and whether the contacts route to the service settings can be used.
 */
package com.sollavik.mobile.app.v4.management;

import android.Manifest;
import android.content.Context;
import android.content.RestrictionsManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.sollavik.mobile.library.v4.service.contact.ContactConfigManager;

/**
 * Tells where the app's settings can be synced from.
 */
public class MobileManagementChecker
{
	/**
	 * True when a mobile manager has given the app a managed configuration.
	 */
	public boolean isMobileManagerAvailable(Context context)
	{
		RestrictionsManager restrictionsManager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
		// getSystemService may give null, and getApplicationRestrictions gives an empty Bundle
		// when nothing is set. Both cases count as no manager.
		Bundle restrictions = restrictionsManager == null ? null : restrictionsManager.getApplicationRestrictions();
		return restrictions != null && !restrictions.isEmpty();
	}

	/**
	 * True when contacts may be read and a configuration contact is there.
	 */
	public boolean isContactsAvailable(Context context)
	{
		// The permission is tested first, so the contact search runs only once READ_CONTACTS is
		// granted.
		return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
				&& ContactConfigManager.getInstance().findServiceSettings(context) != null;
	}
}
