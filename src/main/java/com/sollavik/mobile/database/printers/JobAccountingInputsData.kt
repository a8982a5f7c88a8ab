/*
 * Realm record grouping a printer's job accounting inputs under a mode. Its six input lists are
 * not stored here: Realm fills them as read-only backlinks from each input class whose
 * jobAccountingInputsData field points at this object. To attach an input, set that field on the
 * input rather than adding to these results.
 */
package com.sollavik.mobile.database.printers

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class JobAccountingInputsData(

        @PrimaryKey
        var id:Long = 0L,
        var mode: String? = null,
        var printer: PrinterData? = null,
        @LinkingObjects("jobAccountingInputsData")
        val clientUIDInput: RealmResults<ClientUIDInputData>? = null,

        @LinkingObjects("jobAccountingInputsData")
        val emailAddressInputData: RealmResults<EmailAddressInputData>? = null,

        @LinkingObjects("jobAccountingInputsData")
        val networkLoginInputData: RealmResults<NetworkLoginInputData>? = null,

        @LinkingObjects("jobAccountingInputsData")
        val releaseCodeInputData: RealmResults<ReleaseCodeInputData>? = null,

        @LinkingObjects("jobAccountingInputsData")
        val langaugeData: RealmResults<LanguageData>? = null,

        @LinkingObjects("jobAccountingInputsData")
        val sessionMetadataInputData: RealmResults<SessionMetadataInputData>? = null

) :RealmObject()
