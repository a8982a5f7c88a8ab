/*
 * Declares the one Retrofit request for a service's capabilities. The LiveData return type works
 * only when the Retrofit instance has LiveDataCallAdapterFactory, which runs the GET once the
 * LiveData is observed and wraps the result in an ApiResponse.
 */
package com.sollavik.fonyx.apis.serviceCapabilities

import androidx.lifecycle.LiveData
import com.sollavik.fonyx.liveDataCallAdapter.ApiResponse
import com.sollavik.mobile.database.serviceAccounts.ServiceCapabilitiesData
import retrofit2.http.GET

/**
 * The print service's description of itself, asked relative to the service URL: "<service>/capabilities",
 * answered as JSON named as ServiceCapabilitiesData's fields.
 */
interface ServiceCapabilitiesApi {
    @GET("capabilities")
    fun getServiceCapabilities(): LiveData<ApiResponse<ServiceCapabilitiesData>>
}
