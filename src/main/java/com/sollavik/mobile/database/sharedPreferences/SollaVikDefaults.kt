/*
 * Keeps two app settings in shared preferences through PreferenceHolder delegates: the default
 * service id, which is reached only through its two functions, and the document cache size, which
 * defaults to 100.
 */
package com.sollavik.mobile.database.sharedPreferences

import com.marcinmoskala.kotlinpreferences.PreferenceHolder

/**
 * The app's defaults kept in shared preferences: the id of the default service account, -1 when
 * there is none, and the document cache size in MB the user chose (0: no cache).
 */
object SollaVikDefaults : PreferenceHolder() {
    private var defaultServiceId by bindToPreferenceField(-1L)

    fun getDefaultService(): Long = defaultServiceId

    fun setDefaultService(id: Long) {
        defaultServiceId = id
    }

    var documentCacheSize by bindToPreferenceField(100)
}
