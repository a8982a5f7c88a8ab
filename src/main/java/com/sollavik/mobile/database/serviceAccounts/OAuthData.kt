package com.sollavik.mobile.database.serviceAccounts

import com.sollavik.mobile.database.userAccounts.UserData

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The OAuth settings and saved auth state of one account. The printer field holds the UserData
 * the settings belong to.
 */
open class OAuthData(
        @PrimaryKey
        var id: Long = 0,
        var printer: UserData? = null,
        var registrationEndpointUri: String? = null,
        var authEndpointUri: String? = null,
        var tokenEndpointUri: String? = null,
        var userInfoEndpointUri: String? = null,
        var clientId: String? = null,
        var redirectUri: String? = null,
        var scope: String? = null,
        var isHttpsRequired: Boolean = false,
        var discoveryUri: String? = null,
        var authStateJsonString: String? = null,
        var configurationError: String? = null
) : RealmObject()
