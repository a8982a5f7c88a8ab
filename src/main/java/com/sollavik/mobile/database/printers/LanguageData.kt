/*
 * Stores one Realm record of label strings, keyed by id and linked to one JobAccountingInputsData.
 * Realm builds instances through the empty constructor, while the second constructor fills every
 * field in one call.
 */
package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LanguageData : RealmObject {
    /**
     * Realm indexes id as the primary key, so each stored LanguageData needs a distinct value, and
     * every new instance starts at 0 until one is set.
     */
    @PrimaryKey
    var id: Long = 0
    var local: String? = ""
    var releaseCodeLabel: String? = ""
    var networkLoginLabel: String? = ""
    var emailAddressLabel: String? = ""
    var clientUIDLabel: String? = ""
    var sessionMetaDataLabel: String? = ""
    var jobAccountingInputsData: JobAccountingInputsData? = null

    constructor()

    constructor(id: Long = 0, local: String? = "", releaseCodeLabel: String? = "", networkLoginLabel: String? = "", emailAddressLabel: String? = "", clientUIDLabel: String? = "", sessionMetaDataLabel: String? = "", jobAccountingInputsData: JobAccountingInputsData? = null) : super() {
        this.id = id
        this.local = local
        this.releaseCodeLabel = releaseCodeLabel
        this.networkLoginLabel = networkLoginLabel
        this.emailAddressLabel = emailAddressLabel
        this.clientUIDLabel = clientUIDLabel
        this.sessionMetaDataLabel = sessionMetaDataLabel
        this.jobAccountingInputsData = jobAccountingInputsData
    }
}
