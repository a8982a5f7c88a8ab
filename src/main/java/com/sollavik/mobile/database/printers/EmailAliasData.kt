/*
 * Realm record for one email alias of a printer, holding its address, type and enabled flag.
 */
package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EmailAliasData(

        @PrimaryKey
        var id:Long = 0L,
        var address:String? = null,
        var enabled:Boolean = false,
        var type:String? = null,
        var printer:PrinterData? = null

) : RealmObject()
