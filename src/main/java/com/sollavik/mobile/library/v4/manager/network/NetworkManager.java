/*
 * Reports the type name of the active network through a lazily created singleton. It reads the
 * connectivity service from the context that AppEnvironment holds.
 */
package com.sollavik.mobile.library.v4.manager.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sollavik.mobile.library.v4.environment.AppEnvironment;

/**
 * The device's network connection.
 */
public class NetworkManager
{
	private static NetworkManager instance;

	/**
	 * synchronized so that two threads calling this first at the same time still get one instance.
	 */
	public static synchronized NetworkManager getInstance()
	{
		if (instance == null)
		{
			instance = new NetworkManager();
		}
		return instance;
	}

	/**
	 * @return the type of the connected network (WIFI, MOBILE, ...), or "" when the device is offline
	 */
	public String getCurrentNetwork()
	{
		ConnectivityManager connectivity = (ConnectivityManager) AppEnvironment.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// A network that exists but is not connected, such as one still connecting, counts as
		// offline.
		if ((network == null) || !network.isConnected())
		{
			return "";
		}
		return network.getTypeName();
	}
}
