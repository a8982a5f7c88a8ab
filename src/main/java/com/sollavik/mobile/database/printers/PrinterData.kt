/*
 * A Realm-stored printer record holds the printer's address, capability and organisation fields,
 * plus back-linked collections that Realm fills from other objects pointing at this one. Its
 * methods turn those fields into answers the app needs: whether remote release is possible and at
 * which URLs, duplex and colour levels from 0 to 3, and which job-accounting inputs a user must
 * supply. getJobAccountingData builds a list from the first JobAccountingInputs record, and the
 * two-argument check and the presence and lock-print checks all rebuild and query that list on
 * each call. The no-argument requirement check instead reads the raw record directly.
 */
package com.sollavik.mobile.database.printers

import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.helpers.JobAccountingData
import com.sollavik.mobile.ui.dialogs.showDLog

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Locale

open class PrinterData(
    //PRIMARY KEY
    @PrimaryKey
    var id: String  = "",

    var uuid: String  = "",
    var saved: Boolean = false,

    var accessClass: String? = null,

    var addressCity: String? = null,

    var addressCountry: String? = null,

    var addressGeoDistance: Float? = null,

    var addressGeoLocation: String? = null,

    var addressGeoUnits: String? = "km",

    var addressLine1: String? = null,

    var addressLine2: String? = null,

    var addressPostal: String? = null,

    var addressState: String? = null,

    var addressProvince: String? = null,

    var aliasAddress: String? = null,

    var aliasName: String? = null,

    var aliasNumeric: Long? = null,

    var attended: Int? = null,

    var color: Int? = null,

    var colorCapable: Int? = null,

    var colorPermit: String? = null,

    var coverPage: Int? = null,

    var crypto: String? = null,

    var dislayName: String? = null,

    var duplex: Int? = null,

    var duplexPermit: String? = null,

    var hoursOfOperation: String? = null,

    var jobReleaseLabel: String? = null,
    var jobReleaseMode: String? = null,
    var jobReleaseUse: String? = null,

    var locationDescription: String? = null,

    var locatorCode: String? = null,

    var manufacturer: String? = null,

    var model: String? = null,

    var network: String? = null,

    var online: Int = 0,

    var organizationBrand: String? = null,

    var organizationDept: String? = null,

    var organizationDisplayName: String? = null,

    var organizationLocationDesc: String? = null,

    var organizationLocationType: String? = null,

    var organizationName: String? = null,

    var pageLimit: Int? = null,

    var parentIDs: String? = null,

    var payForPrint: Int? = null,

    var payForPrintDesc: String? = null,

    var printAuthentication: String? = null,

    var printerClass: String? = null,

    var printerId: Long? = null,

    var searchOrder: String? = null,

    var searchPageNum: String? = null,

    var searchURL: String? = null,

    var serviceID : Long? = null,

    var siteClass: String? = null,

    var siteNum: String? = null,

    var type: String? = null,

    var service: ServiceData? = null,

    var parentPrinter: RealmList<PrinterData>? = null,

    @LinkingObjects("printer")
    val emailAlias: RealmResults<EmailAliasData>? = null,

    @LinkingObjects("printer")
    val jobAccountingInputs: RealmResults<JobAccountingInputsData>? = null,

    @LinkingObjects("printer")
    val jobProcessingService: RealmResults<JobProcessingServiceData>? = null,

    @LinkingObjects("printer")
    val mediaSupported: RealmResults<MediaData>? = null,

    @LinkingObjects("parentPrinter")
    val childPrinters: RealmResults<PrinterData>? = null

): RealmObject() {

    // Returns true at the first service that has either remote-release type and is enabled.
    // Matching but disabled services are skipped, and a null list gives false.
    fun hasRemoteRelease() : Boolean {

        jobProcessingService?.forEach{

            if(it.serviceType == "RemoteCMDReleaseURL" || it.serviceType == "RemoteReleaseAPI")
            {
                if(it.enabled)
                    return true
            }
        }

        return false
    }

    // Keys are the two service type names. If several enabled services share a type, the one
    // iterated last overwrites the earlier ones. The value falls back from servceURI to serviceUI
    // to an empty string, so a key can be present without an address.
    fun getReleaseUrls(): Map<String, String> {
        val map = mutableMapOf<String,String>()

        jobProcessingService?.forEach{

            if(it.enabled) {

                if(it.serviceType == "RemoteCMDReleaseURL")
                    map["RemoteCMDReleaseURL"] = it.servceURI ?: it.serviceUI ?: ""

                if(it.serviceType == "RemoteReleaseAPI")
                    map["RemoteReleaseAPI"] = it.servceURI ?: it.serviceUI ?: ""
            }
        }

        return map
    }

    // The comparison is exact and case-sensitive, so "pull" gives false.
    fun isPullPrinter(): Boolean {

        return (printerClass == "PULL")
    }

    // The branch order matters because duplex_default and duplex_only would also satisfy the third
    // test. For example, duplex=1 with permit null gives 1, duplex=1 with "simplex_only" gives 0,
    // and duplex null or 0 gives 0 whatever the permit.
    fun isDuplexAvailable(): Int {

        return when {
            (duplex == 1 && duplexPermit == "duplex_default") -> 3
            (duplex == 1 && duplexPermit == "duplex_only") -> 2
            (duplex == 1 && duplexPermit != "simplex_only") -> 1
            else -> 0
        }
    }

    // Uses the same 3/2/1/0 scheme as isDuplexAvailable. For example, colorCapable=1 with
    // "mono_only" gives 0, and with "color_default" gives 3.
    fun isColorAvailable(): Int {

        return when {
            (colorCapable == 1 && colorPermit == "color_default") -> 3
            (colorCapable == 1 && colorPermit == "color_only") -> 2
            (colorCapable == 1 && colorPermit != "mono_only") -> 1
            else -> 0
        }

    }

    // Reads only the first JobAccountingInputs record and the first entry of each input list. A
    // release code counts only when userEdit is true, which matches the filter in
    // getJobAccountingData. A null or empty back-link gives false.
    fun hasRequiredJobAccountingInputs(): Boolean {

        val jaiResults = jobAccountingInputs
        if (jaiResults != null && jaiResults.isNotEmpty()) {
            val jai = jaiResults[0]

            if (jai?.sessionMetadataInputData?.firstOrNull()?.use == "required")
                return true

            if (jai?.clientUIDInput?.firstOrNull()?.use == "required")
                return true

            jai?.releaseCodeInputData?.firstOrNull()?.let {
                if (it.use == "required" && it.userEdit == true)
                    return true
            }

            if (jai?.networkLoginInputData?.firstOrNull()?.use == "required")
                return true

            if (jai?.emailAddressInputData?.firstOrNull()?.use == "required")
                return true
        }

        return false
    }

    // Only inputs whose use is "required" or "optional" reach this list. No flag exists for client
    // UID or release code, so a required one of either always returns true. For example, a
    // required email with emailFilled=true and a required network login with networkFilled=false
    // returns true.
    fun hasRequiredJobAccountingInputs(emailFilled: Boolean, networkFilled: Boolean, sessionFilled: Boolean): Boolean {

        var networkLogin = false
        var uid = false
        var release_code = false
        var emailaddress = false
        var metadata = false

        for(jai in getJobAccountingData()){
            when( jai.type) {

                "emailAddress" -> {
                    if (jai.required && !emailFilled)
                        emailaddress = true
                }

                "networkLogin" -> {
                    if (jai.required && !networkFilled)
                        networkLogin = true
                }

                "clientUid" -> {
                    if (jai.required)
                        uid = true
                }

                "releaseCode" -> {
                    if (jai.required)
                        release_code = true
                }

                "sessionMetaData" -> {
                    if (jai.required && !sessionFilled)
                        metadata = true
                }
            }
        }

        if(emailaddress || networkLogin || uid || release_code || metadata)
            return true
        else
            return false
    }

    // Each of these predicates rebuilds the whole list, including the language lookup, on every
    // call.
    fun isJAIEmailPresent(): Boolean {

        return getJobAccountingData().any{it.type == "emailAddress"}
    }

    fun isJAINetworkLoginPresent(): Boolean {

        return getJobAccountingData().any{it.type == "networkLogin"}
    }

    fun isRicohLockPrintEnabled(): Boolean {

        // Only the sessionMetaData entry is built with the ricohLockedPrint and xeroxSecurePrint
        // values from the record.
        return getJobAccountingData().any{it.ricohLockedPrint}
    }

    fun isXeroxLockPrintEnabled(): Boolean {

        return getJobAccountingData().any{it.xeroxSecurePrint}

    }

    // Entries are added in a fixed order: sessionMetaData, clientUid, releaseCode, networkLogin,
    // emailAddress. An input whose use is anything other than "required" or "optional" is left
    // out.
    fun getJobAccountingData(): List<JobAccountingData>{

        val jaList = mutableListOf<JobAccountingData>()

        try {
            // Labels localized for the device language, when the printer provides them
            var language: LanguageData? = null
            // If several language entries match, the last one wins. The test is a substring test,
            // so a device language of "en" matches a local value of "en_US".
            jobAccountingInputs?.get(0)?.langaugeData?.forEach {
                if (it.local?.contains(Locale.getDefault().language) == true)
                    language = it
            }

            val jai = jobAccountingInputs?.get(0)



            // Each label falls back from the localized label, to the printer's own label, to a
            // fixed default. A pattern that is not a valid regular expression throws here, which
            // ends the building in the catch below.
            jai?.sessionMetadataInputData?.firstOrNull()?.let {
                if(it.use == "required" || it.use == "optional") {
                    jaList.add(JobAccountingData(
                            (it.use == "required"),
                            (language?.sessionMetaDataLabel ?: it.label ?: "Password"),
                            (it.secure == true),
                            "sessionMetaData",
                            null,
                            it.pattern?.let {p -> p.toRegex() },
                            (it.minLength),
                            (it.maxLength),
                            (it.ricohLockedPrint),
                            (it.xeroxSecurePrint)
                    ))
                }
            }

            jai?.clientUIDInput?.firstOrNull()?.let{
                if(it.use == "required" || it.use == "optional") {
                    val clientUIDLabel = language?.clientUIDLabel ?: it.label ?: "Username"
                    val clientUIDSecure = (it.secure == true)

                    jaList.add(JobAccountingData(
                            (it.use == "required"),
                            (clientUIDLabel),
                            (clientUIDSecure),
                            "clientUid"
                    ))
                }
            }

            jai?.releaseCodeInputData?.firstOrNull()?.let{
                // A release code is offered only when the user is allowed to edit it. A code with
                // userEdit false or null is never listed.
                if((it.use == "required" || it.use == "optional") && (it.userEdit == true)) {
                    val releaseCodeLabel = language?.releaseCodeLabel ?: it.label ?: "Release code"

                    jaList.add( JobAccountingData(
                            (it.use == "required"),
                            (releaseCodeLabel),
                            false,
                            "releaseCode",
                            (it.desc),
                            it.pattern?.let{p -> p.toRegex() },
                            (it.minLength),
                            (it.maxLength) )
                    )
                }
            }

            jai?.networkLoginInputData?.firstOrNull()?.let {
                if(it.use == "required" || it.use == "optional") {
                    val networkLoginLabel = language?.networkLoginLabel ?: it.label ?: "Login ID"

                    jaList.add( JobAccountingData(
                            (it.use == "required"),
                            (networkLoginLabel),
                            false,
                            "networkLogin")
                    )
                }
            }

            jai?.emailAddressInputData?.firstOrNull()?.let{
                if( it.use == "required" || it.use == "optional") {
                    val emailAddressLabel = (language?.emailAddressLabel ?: it.label ?: "Email Address")

                    jaList.add( JobAccountingData(
                            (it.use == "required"),
                            emailAddressLabel,
                            false,
                            "emailAddress")
                    )
                }
            }
        }
        catch (e: Exception){
            // When any exception is thrown, building stops but the entries added so far are still
            // returned. For example, an empty jobAccountingInputs makes get(0) throw, and the
            // result is an empty list.
            showDLog(this, "No JobAccountingInputs Found")
        }

        return jaList
    }
}
