/*
 * Realm record for one job processing service on a printer, with its name, type, UI, URI, version
 * and enabled flag.
 */
package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class JobProcessingServiceData(

    @PrimaryKey
    var id:Long = 0L,
    var enabled:Boolean = false,
    var serviceName:String? = null,
    var serviceType:String? = null,
    var serviceUI:String? = null,
    var servceURI:String? = null,
    var version:String? = null,
    var printer:PrinterData? = null

) :RealmObject()
