package com.sollavik.mobile.database.serviceAccounts

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The capabilities a service reports. The field names follow the service's own names, snake_case
 * included. servicedata links the record to its service, whose serviceCapabilitiesData results
 * are filled from it.
 */
open class ServiceCapabilitiesData(
        @PrimaryKey
        var id: Long = 0,
        var service_name: String? = null,
        var version: String? = null,
        var authType: String? = null,
        var company: String? = null,
        var ponUsers: Boolean? = null,
        var hasSRA: Boolean? = null,
        var hasPreview: Boolean? = null,
        var hasDocApi: Boolean? = null,
        var max_file_size: Int? = null,
        var deployment_mode: String? = null,
        var last_modified: String? = null,
        var authorizationEndpoint: String? = null,
        var tokenEndPoint: String? = null,
        var userInfoEndpoint: String? = null,
        var issuer: String? = null,
        var usersEndpoint: String? = null,
        var usersResponseType: String? = null,
        var dirSearchEndpoint: String? = null,
        var dirSearchResponseType: String? = null,
        var jobsApiEndpoint: String? = null,
        var jobsApiResponseType: String? = null,
        var docApiEndpoint: String? = null,
        var errorCode: String? = null,
        var servicedata: ServiceData? = null
) : RealmObject()
