/*
 * Turns the device's last network-based location into a GeoJSON Point string for a print job. It
 * takes the application context from AppEnvironment, so setApplicationContext must have run first.
 * It judges connectivity from the job's key_network option rather than asking the system.
 */
package com.sollavik.mobile.library.v4.location.geometry;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

import com.sollavik.mobile.library.v4.environment.AppEnvironment;

import java.util.Locale;
import java.util.Map;

/**
 * Where a print job is sent from, as a GeoJSON point geometry.
 */
public class GeometryInfoProvider
{
	/**
	 * @param jobOptions the job's options; key_network names the connected network, if any
	 * @return the device's last network-based location as {"type":"Point","coordinates":[lon,lat]},
	 *         or "" when the device is offline, may not be located or has no location yet
	 */
	public String getGeometryInfo(Map<String, String> jobOptions)
	{
		Context context = AppEnvironment.getApplicationContext();
		String network = jobOptions.get("key_network");
		// The network location provider needs a connection and the location permission.
		if ((network == null) || network.isEmpty()
				|| (context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(),
						Process.myUid()) != PackageManager.PERMISSION_GRANTED))
		{
			return "";
		}

		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// getLastKnownLocation returns a cached fix without requesting a new one, so it may be
		// null or old.
		Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (location == null)
		{
			return "";
		}
		// Locale.US keeps the decimal point a dot, and %f prints six decimals, so a longitude of
		// -0.1276 becomes -0.127600. GeoJSON puts longitude before latitude.
		return String.format(Locale.US, "{\"type\":\"Point\",\"coordinates\":[%f,%f]}", location.getLongitude(),
				location.getLatitude());
	}
}
