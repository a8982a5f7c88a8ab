/*
 * Stores a service account as a Realm object with a primary key and an optional owning user. Realm
 * fills its two inverse links from printer and capability records that point back at it. The
 * derived getters read only the first capability record and fall back to a default when there is
 * none.
 */
package com.sollavik.mobile.database.serviceAccounts

import com.sollavik.mobile.database.printers.PrinterData
import com.sollavik.mobile.database.userAccounts.UserData

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class ServiceData constructor(
        @PrimaryKey
        var id: Long = 0,
        var serviceUrl: String = "",
        var description: String = "",
        var mdmService: Boolean = false,
        var mdmServiceIndex: Int? = null,
        var user: UserData? = null,
        @LinkingObjects("service")
        val printers: RealmResults<PrinterData>? = null,
        @LinkingObjects("servicedata")
        val serviceCapabilitiesData: RealmResults<ServiceCapabilitiesData>? = null
) : RealmObject() {

    /**
     * Copies only the stored fields, so the two linking collections keep their null defaults.
     */
    constructor(sd: ServiceData) : this(sd.id, sd.serviceUrl, sd.description, sd.mdmService, sd.mdmServiceIndex, sd.user)

    /**
     * True only when the first capability record has a non-blank jobs endpoint.
     */
    fun hasJobsApi(): Boolean {
        if ((this.serviceCapabilitiesData?.size) ?: 0 > 0) {
            return !(this.serviceCapabilitiesData!![0]?.jobsApiEndpoint).isNullOrBlank()
        }
        return false
    }

    val version: Int
        get() {
            if ((this.serviceCapabilitiesData?.size) ?: 0 > 0) {
                // Dots are removed before parsing, so "2.1.3" becomes 213, and a missing or
                // non-numeric version yields 0.
                var version = (this.serviceCapabilitiesData!![0]?.version) ?: return 0
                version = version.replace(".", "")
                return (version.toIntOrNull()) ?: 0
            }

            return 0
        }

    val authType: String
        get() {
            if ((this.serviceCapabilitiesData?.size) ?: 0 > 0) {
                return (this.serviceCapabilitiesData!![0]?.authType) ?: "noauth"
            }

            return "noauth"
        }
}
