/*
 * Keeps one Realm record describing a network login input: its default value, label and use text,
 * keyed by id.
 */
package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NetworkLoginInputData : RealmObject {
    @PrimaryKey
    var id: Long = 0
    var defaultValue: String? = ""
    var label: String? = ""
    var use: String? = ""
    /**
     * The link to JobAccountingInputsData is optional and stays null unless passed to the second
     * constructor or set later.
     */
    var jobAccountingInputsData: JobAccountingInputsData? = null

    constructor()

    constructor(id: Long = 0, defaultValue: String? = "", label: String? = "", use: String? = "", jobAccountingInputsData: JobAccountingInputsData? = null) : super() {
        this.id = id
        this.defaultValue = defaultValue
        this.label = label
        this.use = use
        this.jobAccountingInputsData = jobAccountingInputsData
    }
}
