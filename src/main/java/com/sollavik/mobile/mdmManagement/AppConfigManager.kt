package com.sollavik.mobile.mdmManagement

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle

class AppConfigManager {
    /** [config], when given, is applied in place of the app's restrictions (the MDM SDK's). */
    @JvmOverloads
    fun updateAppConfig(context: Context, config: Bundle? = null) {
        // Without a restrictions service the cast yields null and no profile is processed.
        val restrictionsManager = context.getSystemService(
            Context.RESTRICTIONS_SERVICE
        ) as? RestrictionsManager
        if (restrictionsManager != null) {
            val restrictions: Bundle = config ?: restrictionsManager.applicationRestrictions ?: Bundle()
            // No restrictions (null) and missing keys read as false or, via orEmpty, as an empty
            // string, so a device with no managed configuration still gets a profile. The cache size
            // arrives as text: "50" gives 50, a missing or non-numeric value gives -1.
            val profile =
                MdmProfile(
                    restrictions.getBoolean(ENABLE_KEY),
                    restrictions.getString(SERVICEURL_KEY).orEmpty(),
                    restrictions.getString(SERVICE_DESCRIPTION_KEY)
                        .orEmpty(),
                    restrictions.getBoolean(SERVICE_DEFAULT_KEY),
                    restrictions.getBoolean(SERVICE_LOCK_KEY),
                    restrictions.getBoolean(SERVICE_RESTRICT_KEY),
                    restrictions.getString(ADMIN_INFO_KEY).orEmpty(),
                    restrictions.getBoolean(SHOW_DOCUMENTS_KEY),
                    restrictions.getBoolean(HIDE_WEB_KEY),
                    restrictions.getBoolean(LIMIT_RELEASE_QR_KEY),
                    restrictions.getString(OTHER_SERVICES_KEY)
                        .orEmpty(),
                    restrictions.getString(DOCUMENT_CACHE_SIZE_KEY)
                        ?.toIntOrNull() ?: -1,
                )
            MdmProfileManager().processMDMProfile(context, profile)
        }
    }

    /**
     * These are the bundle keys read above; renaming one makes its setting fall back to false,
     * empty or -1.
     */
    companion object {
        private const val ENABLE_KEY = "enable"
        private const val SERVICEURL_KEY = "serviceUrl"
        private const val SERVICE_DESCRIPTION_KEY = "serviceDescription"
        private const val SERVICE_DEFAULT_KEY = "serviceDefault"
        private const val SERVICE_LOCK_KEY = "serviceLock"
        private const val SERVICE_RESTRICT_KEY = "serviceRestrict"
        private const val ADMIN_INFO_KEY = "adminInfo"
        private const val SHOW_DOCUMENTS_KEY = "showDocuments"
        private const val OTHER_SERVICES_KEY = "otherServices"
        private const val DOCUMENT_CACHE_SIZE_KEY = "documentCacheSize"
        private const val HIDE_WEB_KEY = "hideWeb"
        private const val LIMIT_RELEASE_QR_KEY = "limitReleaseQR"
    }
}
