/*
 * Holds one Realm record for a media size option, keyed by id and pointing to the PrinterData it
 * belongs to; the empty constructor lets Realm create instances.
 */
package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MediaData : RealmObject {
    @PrimaryKey
    var id: Long = 0
    var isDefault: Boolean? = false
    var mediaSizeName: String? = null
    var mediaSizeDim: String? = null
    /**
     * Unlike the nullable fields beside it, mediaSizeNum is a plain Int, so it always holds a
     * number, 0 by default.
     */
    var mediaSizeNum = 0
    var printer: PrinterData? = null

    constructor()

    constructor(id: Long = 0, isDefault: Boolean? = false, mediaSizeName: String? = null, mediaSizeDim: String? = null,
                mediaSizeNum: Int = 0, printer: PrinterData? = null) : super() {
        this.id = id
        this.isDefault = isDefault
        this.mediaSizeName = mediaSizeName
        this.mediaSizeDim = mediaSizeDim
        this.mediaSizeNum = mediaSizeNum
        this.printer = printer
    }
}
