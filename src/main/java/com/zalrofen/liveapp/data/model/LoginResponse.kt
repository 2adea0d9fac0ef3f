/*
 * Carries the login token, its expiry in days, the API version and the user as a UserModel, read
 * by Gson.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token")             val token: String,
    @SerializedName("token_expire_days") val tokenExpireDays: Int,
    @SerializedName("api_version")       val apiVersion: String,
    @SerializedName("user")              val user: UserModel
)
