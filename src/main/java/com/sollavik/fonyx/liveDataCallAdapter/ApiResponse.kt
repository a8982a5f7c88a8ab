/*
 * Sorts each Retrofit outcome into one sealed subclass, so an observer can branch with when. A
 * thrown failure or a non-2xx status becomes ApiErrorResponse, a 2xx with a body becomes
 * ApiSuccessResponse, and any other 2xx becomes ApiEmptyResponse.
 */
package com.sollavik.fonyx.liveDataCallAdapter

import retrofit2.Response

/**
 * Outcome of one Retrofit call: a body, an empty answer or an error message.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // 204 or an empty body has nothing to hand on.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val msg = response.errorBody()?.string()
                // Falls back from the error body text to the HTTP reason phrase, then to the bare
                // code. For example, a 500 with an empty body and an empty phrase gives "HTTP
                // 500".
                val errorMsg = if (msg.isNullOrEmpty()) response.message() else msg
                ApiErrorResponse(if (errorMsg.isNullOrEmpty()) "HTTP ${response.code()}" else errorMsg)
            }
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
