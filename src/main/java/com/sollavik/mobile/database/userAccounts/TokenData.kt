package com.sollavik.mobile.database.userAccounts

import com.sollavik.mobile.database.serviceAccounts.ServiceData

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The tokens of one user at one service. Unlike the other records, the id is a String.
 */
open class TokenData(
        @PrimaryKey
        var id: String = "",
        var user: UserData? = null,
        var service: ServiceData? = null,
        var idToken: String? = null,
        var accessToken: String? = null,
        var refreshToken: String? = null,
        var tokenType: String? = null,
        var time: Long? = null,
        var expiresIn: Long? = null
) : RealmObject()
