/*
 * Gson-mapped generic response envelope holding a success flag, an optional message and a nullable
 * payload.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
)
