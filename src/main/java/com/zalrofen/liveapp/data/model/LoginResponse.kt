package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is required. tokenExpireDays is a whole number of days, and apiVersion is kept as a
 * String.
 */
data class LoginResponse(
    @b_2("token")             val token: String,
    @b_2("token_expire_days") val tokenExpireDays: Int,
    @b_2("api_version")       val apiVersion: String,
    @b_2("user")              val user: UserModel
)
