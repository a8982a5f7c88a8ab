/*
 * Drives AppConfigManager through the platform's managed app restrictions. Each step puts a bundle
 * into the shadowed RestrictionsManager, runs updateAppConfig and then checks MDMSettings, the
 * managed service row in the store, the default service and the posted notifications. Later steps
 * in a test build on the state left by earlier ones, so their order matters.
 */
package com.sollavik.mobile.mdmManagement

import android.app.NotificationManager
import android.content.RestrictionsManager
import android.os.Bundle
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.sharedPreferences.MDMSettings
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!

    /** Sets the app's managed restrictions and applies them as the app does at start. */
    private fun applyRestrictions(vararg entries: Pair<String, Any>) {
        val bundle = Bundle()
        for ((key, value) in entries) {
            // Booleans go in as booleans and every other value as a string; a later pair with the
            // same key overwrites an earlier one in the bundle.
            if (value is Boolean) bundle.putBoolean(key, value) else bundle.putString(key, value as String)
        }
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(bundle)
        AppConfigManager().updateAppConfig(app)
    }

    @Test
    fun managedProfileIsStoredKeepsOneManagedServiceAndNotifiesOnlyOnChange() {
        val profile = arrayOf("enable" to true, "serviceUrl" to "https://print.example/api",
            "serviceDescription" to "Office", "serviceDefault" to true, "documentCacheSize" to "50",
            "adminInfo" to "Ask IT", "limitReleaseQR" to true)
        applyRestrictions(*profile)
        assertTrue(MDMSettings.enabled && MDMSettings.serviceDefault && MDMSettings.limitToQrRelease)
        assertEquals("https://print.example/api", MDMSettings.serviceUrl)
        assertEquals("Office", MDMSettings.serviceDescription)
        // The cache size arrives as the string 50 and is stored as the number 50.
        assertEquals(50, MDMSettings.documentCacheSize)
        val service = RealmHelper().getMdmService()!!
        assertEquals("https://print.example/api" to "Office", service.serviceUrl to service.description)
        // The managed service also becomes the default service.
        assertEquals(service.id, SollaVikDefaults.getDefaultService())
        val shown = shadowOf(notificationManager).allNotifications
        assertEquals(1, shown.size)
        assertTrue(shadowOf(shown[0]).contentText.contains("Ask IT"))

        // Clearing first means the zero count below shows that reapplying an unchanged profile
        // posts nothing new.
        notificationManager.cancelAll()
        applyRestrictions(*profile)
        assertEquals(0, shadowOf(notificationManager).size())

        // The appended serviceUrl pair overrides the profile's URL. The stored service is replaced
        // rather than joined by a second one, and the change posts a notification again.
        applyRestrictions(*profile, "serviceUrl" to "https://other.example/api")
        val services = Realm.getDefaultInstance().where(ServiceData::class.java).findAll()
        assertEquals(listOf("https://other.example/api"), services.map { it.serviceUrl })
        assertEquals(1, shadowOf(notificationManager).size())
    }

    @Test
    fun unparsableCacheSizeAndMissingRestrictionsFallBack() {
        applyRestrictions("enable" to true, "documentCacheSize" to "abc", "adminInfo" to "Ask IT",
            "hideWeb" to true, "otherServices" to "a,b")
        // abc cannot be parsed, so the cache size falls back to -1; with no service URL given, no
        // managed service is stored.
        assertEquals(-1, MDMSettings.documentCacheSize)
        assertTrue(MDMSettings.enabled && MDMSettings.hideWeb)
        assertNull(RealmHelper().getMdmService())

        // An empty bundle resets the flags to false and the text settings to empty strings.
        applyRestrictions()
        assertFalse(MDMSettings.enabled || MDMSettings.hideWeb)
        assertEquals("" to "", MDMSettings.adminInfo to MDMSettings.otherServices)
    }
}
