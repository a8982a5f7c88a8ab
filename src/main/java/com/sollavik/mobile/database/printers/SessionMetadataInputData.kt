package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The session metadata input rules; the parent's inverse query finds them through
 * jobAccountingInputsData. Null lengths mean no rule is given.
 */
open class SessionMetadataInputData(

    @PrimaryKey
    var id:Long = 0L,
    var defaultValue:String? = "",
    var label:String? = "",
    var use:String? = "",
    var type:String? = null,
    var pattern:String? = null,
    var desc:String? = null,
    var minLength:Int? = null,
    var maxLength:Int? = null,
    var secure:Boolean? = false,
    var ricohLockedPrint:Boolean = false,
    var xeroxSecurePrint:Boolean = false,
    var jobAccountingInputsData: JobAccountingInputsData? = null

) : RealmObject()
