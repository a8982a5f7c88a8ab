/*
 * Exposes the document cache setting and contents to a settings screen. The user's size lives in
 * SollaVikDefaults, and a managed size in MDMSettings overrides it whenever that size is not -1.
 * Cache size and clearing go through a CacheManager.
 */
package com.sollavik.mobile.ui.activities.models

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sollavik.mobile.database.sharedPreferences.MDMSettings
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import com.sollavik.mobile.managers.CacheManager

/**
 * The document cache setting (a size in MB, 0 for no cache), the size the managed configuration
 * may impose instead, and the cache of print job documents CacheManager keeps.
 */
class DocumentCacheModel(application: Application) : AndroidViewModel(application) {
    private val cacheManager = CacheManager(application)

    /**
     * The size the managed configuration sets; null when it sets none (-1).
     */
    val mdmCacheSetting: Int?
        get() = MDMSettings.documentCacheSize.takeIf { it != -1 }

    val isMdmControlled: Boolean
        get() = mdmCacheSetting != null

    val currentCacheSetting: Int
        get() = SollaVikDefaults.documentCacheSize

    /**
     * What the cache holds now, in MB to one decimal.
     */
    val currentCacheSize: Double
        get() = Math.round(cacheManager.getCacheSize() * 10 / (1024.0 * 1024.0)) / 10.0

    /**
     * Only the user's setting changes; while a managed size is set, trimCache keeps using the
     * managed one.
     */
    fun setCacheSize(size: Int) {
        SollaVikDefaults.documentCacheSize = size
    }

    /**
     * Deletes every cached document, including those of queued or held jobs, which trimCache would
     * keep.
     */
    fun clearCache() {
        cacheManager.clearCache()
    }
}
