package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The release code input rules; the parent's inverse query finds them through
 * jobAccountingInputsData. Null lengths mean no rule is given.
 */
open class ReleaseCodeInputData(

    @PrimaryKey
    var id:Long = 0L,
    var use:String? = "",
    var label:String? = "",
    var type:String? = null,
    var pattern:String? = null,
    var desc:String? = null,
    var minLength:Int? = null,
    var maxLength:Int? = null,
    var autoLength:Int? = null,
    var autoCreate:Int? = null,
    var userEdit:Boolean? = null,
    var jobAccountingInputsData: JobAccountingInputsData? = null

) : RealmObject()
