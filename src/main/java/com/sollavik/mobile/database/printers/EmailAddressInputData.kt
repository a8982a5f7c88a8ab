/*
 * Realm record for one email address input; setting its jobAccountingInputsData link adds it to
 * that owner's emailAddressInputData backlink.
 */
package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EmailAddressInputData(

    @PrimaryKey
    var id:Long = 0L,
    var defaultValue:String? = "",
    var label:String? = "",
    var use:String? = "",
    var jobAccountingInputsData: JobAccountingInputsData? = null

) : RealmObject()
