/*
 * Carries the reply to a country change: the new country and currency details, the running change
 * count, and whether the session must end.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The exchangeRate default of 1.0 applies when Kotlin code builds this without that argument.
 */
data class UpdateCountryResponse(
    @SerializedName("country_code")
    val countryCode: String,

    @SerializedName("currency_code")
    val currencyCode: String,

    @SerializedName("currency_symbol")
    val currencySymbol: String,

    @SerializedName("exchange_rate")
    val exchangeRate: Double = 1.0,

    @SerializedName("country_change_count")
    val countryChangeCount: Int,

    @SerializedName("force_logout")
    val forceLogout: Boolean
)
