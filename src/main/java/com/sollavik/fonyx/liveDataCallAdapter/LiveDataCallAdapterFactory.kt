/*
 * Retrofit asks each registered factory about a method's return type. get answers null for
 * anything but LiveData so that other factories may claim it, then requires
 * LiveData<ApiResponse<T>> and builds a LiveDataCallAdapter for T.
 */
package com.sollavik.fonyx.liveDataCallAdapter

import androidx.lifecycle.LiveData
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit interface return LiveData<ApiResponse<T>>.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(observableType) == ApiResponse::class.java) { "type must be ApiResponse" }
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        // For example, LiveData<ApiResponse<ServiceCapabilitiesData>> yields
        // ServiceCapabilitiesData, the type Retrofit converts the body to.
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
