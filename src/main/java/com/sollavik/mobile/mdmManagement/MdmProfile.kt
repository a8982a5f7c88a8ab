/*
 * Carries one managed-configuration snapshot as plain values, which AppConfigManager builds from
 * restrictions and hands to processMDMProfile.
 */
package com.sollavik.mobile.mdmManagement

/**
 * When AppConfigManager builds it, absent strings are empty, absent flags false, and
 * documentCacheSize is -1 if missing or non-numeric.
 */
data class MdmProfile(
    val enabled: Boolean,
    val serviceUrl: String,
    val serviceDescription: String,
    val serviceDefault: Boolean,
    val serviceLock: Boolean,
    val serviceRestrict: Boolean,
    val adminInfo: String,
    val showDocuments: Boolean,
    val hideWeb: Boolean,
    val limitReleaseQR: Boolean,
    val otherServices: String,
    val documentCacheSize: Int,
)
