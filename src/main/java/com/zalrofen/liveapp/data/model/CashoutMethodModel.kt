/*
 * Describes one payout method offered for a country, mapped from JSON by Gson through the
 * snake_case keys in its annotations.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class CashoutMethodModel(
    @SerializedName("id") val id: Int,
    @SerializedName("method_name") val methodName: String,
    @SerializedName("method_code") val methodCode: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("currency_code") val currencyCode: String
)
