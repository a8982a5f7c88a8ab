/*
 * Keeps a process-wide registry of OAuth clients, each stored as a three-element array under its
 * key. Registration is synchronized so that concurrent callers do not write the HashMap at once.
 */
package com.sollavik.mobile.library.v4.service.oauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the OAuth clients the app signs in with, each under its own key.
 */
public final class OAuthManager
{
	/**
	 * Created on the first getInstance call; the synchronized accessor keeps it to one per
	 * process.
	 */
	private static OAuthManager instance;

	/**
	 * Client id, client secret and redirect URL of each registered client, by key.
	 */
	private final Map<String, String[]> clients = new HashMap<>();

	private OAuthManager()
	{
	}

	public static synchronized OAuthManager getInstance()
	{
		if (instance == null)
		{
			instance = new OAuthManager();
		}
		return instance;
	}

	/**
	 * Registers the client under the key; registering the same key again replaces it.
	 */
	public synchronized void registerClient(String key, String clientId, String clientSecret, String redirectUrl)
	{
		clients.put(key, new String[] { clientId, clientSecret, redirectUrl });
	}
}
