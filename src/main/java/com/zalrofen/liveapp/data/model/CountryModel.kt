/*
 * Describes one selectable country with its currency, exchange rate and the minimum and maximum
 * amounts for adding funds and cashing out, mapped by Gson from snake_case JSON keys.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected has a default value; every other field is non-null and must be supplied.
 */
data class CountryModel(
    @SerializedName("country_code")      val countryCode: String,
    @SerializedName("country_name")      val countryName: String,
    @SerializedName("currency_code")     val currencyCode: String,
    @SerializedName("currency_symbol")   val currencySymbol: String,
    @SerializedName("exchange_rate")     val exchangeRate: Double,
    @SerializedName("add_funds_min")     val addFundsMin: Double,
    @SerializedName("add_funds_max")     val addFundsMax: Double,
    @SerializedName("cashout_min")       val cashoutMin: Double,
    @SerializedName("cashout_max")       val cashoutMax: Double,
    @SerializedName("is_selected")       val isSelected: Boolean = false
)
