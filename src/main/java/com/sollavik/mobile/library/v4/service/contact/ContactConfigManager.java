/*
 * Looks up a configuration contact in the Android contacts provider. The names set through
 * setContactConfigs form an IN list, and a matching Website data row gives back its display name
 * and URL. The single process-wide instance starts with no names, and until setContactConfigs is
 * called every lookup returns null.
 */
package com.sollavik.mobile.library.v4.service.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.Arrays;

/**
 * Finds the configuration contact: a contact named as one of the configuration names, whose
 * website is the URL of the print service it configures.
 */
public final class ContactConfigManager
{
	private static ContactConfigManager instance;

	private String[] contactConfigs = new String[0];

	private ContactConfigManager()
	{
	}

	public static synchronized ContactConfigManager getInstance()
	{
		if (instance == null)
		{
			instance = new ContactConfigManager();
		}
		return instance;
	}

	public void setContactConfigs(String[] configs)
	{
		// Cloned so that later edits to the caller's array do not change the names queried.
		contactConfigs = configs.clone();
	}

	/**
	 * The name and service URL of the first configuration contact, or null when there is none.
	 * Needs the READ_CONTACTS permission.
	 */
	public String[] findServiceSettings(Context context)
	{
		if (contactConfigs.length == 0)
		{
			return null;
		}
		// One placeholder per name, joined by commas: three names give "?,?,?", whose length is 3
		// * 2 - 1 = 5.
		char[] marks = new char[contactConfigs.length * 2 - 1];
		Arrays.fill(marks, '?');
		for (int i = 1; i < marks.length; i += 2)
		{
			marks[i] = ',';
		}
		// Argument 0 fills the MIMETYPE placeholder, and the names follow in order for the IN
		// list.
		String[] args = new String[contactConfigs.length + 1];
		args[0] = ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE;
		System.arraycopy(contactConfigs, 0, args, 1, contactConfigs.length);
		Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
				new String[] { ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Website.URL },
				ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.DISPLAY_NAME + " IN (" + new String(marks) + ")",
				args, null);
		if (cursor == null)
		{
			return null;
		}
		try
		{
			// Only the first row is read, and no row gives null; the cursor is closed on both
			// paths.
			return cursor.moveToFirst() ? new String[] { cursor.getString(0), cursor.getString(1) } : null;
		}
		finally
		{
			cursor.close();
		}
	}
}
