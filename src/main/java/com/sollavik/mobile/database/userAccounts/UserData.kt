package com.sollavik.mobile.database.userAccounts

import com.sollavik.mobile.database.printJobs.PrintJobData
import com.sollavik.mobile.database.serviceAccounts.OAuthData
import com.sollavik.mobile.database.serviceAccounts.ServiceData

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * A user account. services, tokenData and printJobs are inverse links that Realm fills from each
 * of those objects' user field.
 */
open class UserData(
        @PrimaryKey
        var id: Long = 0,
        var userName: String? = null,
        var description: String? = null,
        var password: ByteArray? = null,
        var iv: ByteArray? = null,
        var oAuthData: OAuthData? = null,
        var ricohCode: String? = null,
        var ricohCodeLabel: String? = null,
        var xeroxCode: String? = null,
        var xeroxCodeLabel: String? = null,
        var lastHistoryFetched: Long = 0,
        @LinkingObjects("user")
        val services: RealmResults<ServiceData>? = null,
        @LinkingObjects("user")
        val tokenData: RealmResults<TokenData>? = null,
        @LinkingObjects("user")
        val printJobs: RealmResults<PrintJobData>? = null
) : RealmObject()
