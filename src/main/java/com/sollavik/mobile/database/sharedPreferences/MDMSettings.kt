/*
 * Holds device-management settings in a singleton. Each property reads and writes its own
 * preference field through the preference library. The given literal is returned while nothing is
 * stored.
 */
package com.sollavik.mobile.database.sharedPreferences

import com.marcinmoskala.kotlinpreferences.PreferenceHolder

object MDMSettings : PreferenceHolder() {
    /**
     * Each property's stored type follows its default literal, so this one is a Boolean.
     */
    var enabled by bindToPreferenceField(false)
    var serviceUrl by bindToPreferenceField("")
    var otherServices by bindToPreferenceField("")
    var allowedServiceIds by bindToPreferenceField("")
    var serviceDefault by bindToPreferenceField(false)
    var serviceLock by bindToPreferenceField(false)
    var serviceRestrict by bindToPreferenceField(false)
    var adminInfo by bindToPreferenceField("")
    var showDocuments by bindToPreferenceField(false)
    var hideWeb by bindToPreferenceField(false)
    var hideIcon by bindToPreferenceField(false)
    var limitToQrRelease by bindToPreferenceField(false)
    /**
     * Stays -1 until a size is written.
     */
    var documentCacheSize by bindToPreferenceField(-1)
    var serviceDescription by bindToPreferenceField("")
    var updateNotification by bindToPreferenceField(false)
    /**
     * The Long literal makes this a Long field, which defaults to -1.
     */
    var updateTime by bindToPreferenceField(-1L)
    var validProfile by bindToPreferenceField(false)
}
