/*
 * Compares an incoming MdmProfile with one rebuilt from MDMSettings, then copies every field into
 * MDMSettings. When the profile is enabled and names a URL, the single service account flagged
 * mdmService is created or updated, optionally made the default, and has its capabilities fetched.
 * A notification and a new update time follow only when the profile differs from what was stored.
 */
package com.sollavik.mobile.mdmManagement

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.sharedPreferences.MDMSettings
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import com.sollavik.mobile.notifications.MDMNotifications
import com.sollavik.mobile.ui.fragments.models.ServiceModel

/**
 * Applies a managed configuration: stores it in MDMSettings, keeps the service account it names
 * and tells the user when it changed.
 */
class MdmProfileManager {

    fun processMDMProfile(context: Context, profile: MdmProfile) {
        // Taken before the writes below, because afterwards the stored values would already be the
        // new ones.
        val changed = profile != storedProfile()
        MDMSettings.enabled = profile.enabled
        MDMSettings.serviceUrl = profile.serviceUrl
        MDMSettings.serviceDescription = profile.serviceDescription
        MDMSettings.serviceDefault = profile.serviceDefault
        MDMSettings.serviceLock = profile.serviceLock
        MDMSettings.serviceRestrict = profile.serviceRestrict
        MDMSettings.adminInfo = profile.adminInfo
        MDMSettings.showDocuments = profile.showDocuments
        MDMSettings.hideWeb = profile.hideWeb
        MDMSettings.limitToQrRelease = profile.limitReleaseQR
        MDMSettings.otherServices = profile.otherServices
        MDMSettings.documentCacheSize = profile.documentCacheSize

        // A disabled profile or a blank URL still updates MDMSettings but leaves the stored
        // service account as it is.
        if (profile.enabled && profile.serviceUrl.isNotBlank()) {
            saveManagedService(profile)
        }
        // Re-applying an identical profile shows no notification and keeps the old update time.
        if (changed) {
            MDMSettings.updateTime = System.currentTimeMillis()
            MDMNotifications().showMDMUpdatedNotification(context, profile.adminInfo)
        }
    }

    /** The profile as MDMSettings holds it (all false, empty and -1 before any is stored). */
    private fun storedProfile() = MdmProfile(
        MDMSettings.enabled,
        MDMSettings.serviceUrl,
        MDMSettings.serviceDescription,
        MDMSettings.serviceDefault,
        MDMSettings.serviceLock,
        MDMSettings.serviceRestrict,
        MDMSettings.adminInfo,
        MDMSettings.showDocuments,
        MDMSettings.hideWeb,
        MDMSettings.limitToQrRelease,
        MDMSettings.otherServices,
        MDMSettings.documentCacheSize,
    )

    /**
     * The one managed service account takes the profile's URL and description; its capabilities
     * are then fetched on the main thread, as the service screen does after saving.
     */
    private fun saveManagedService(profile: MdmProfile) {
        val realmHelper = RealmHelper()
        val stored = realmHelper.getMdmService()
        // With no stored managed service, a new one gets the next free key and the mdmService
        // flag; otherwise a copy of the stored one is edited.
        val service = if (stored != null) ServiceData(stored) else
            ServiceData(id = realmHelper.getNextKey(ServiceData::class.java), mdmService = true)
        service.serviceUrl = profile.serviceUrl
        service.description = profile.serviceDescription
        realmHelper.saveObject(service)
        realmHelper.closeRealmInstance()
        // Posted to the main looper because updateServiceCapabilities observes LiveData with
        // observeForever, which must be called on the main thread.
        Handler(Looper.getMainLooper()).post { ServiceModel().updateServiceCapabilities(service.id) }
        // Without serviceDefault, the user's chosen default service stays as it is.
        if (profile.serviceDefault) {
            SollaVikDefaults.setDefaultService(service.id)
        }
    }
}
