/*
 * Realm record for one client UID input, attached to a JobAccountingInputsData.
 */
package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with every parameter defaulted, so Realm gets the no-argument constructor it requires.
 */
open class ClientUIDInputData(

    @PrimaryKey
    var id:Long = 0L,
    var defaultValue:String? = "",
    var label:String? = "",
    var secure:Boolean? = false,
    var use:String? = "",
    var jobAccountingInputsData: JobAccountingInputsData? = null
    
) : RealmObject()
