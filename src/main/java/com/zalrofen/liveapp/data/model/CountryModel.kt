package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only isSelected has a default, so every rate and limit must be passed. The amounts are Double,
 * so values like 0.1 are held only approximately.
 */
data class CountryModel(
    @b_2("country_code")      val countryCode: String,
    @b_2("country_name")      val countryName: String,
    @b_2("currency_code")     val currencyCode: String,
    @b_2("currency_symbol")   val currencySymbol: String,
    @b_2("exchange_rate")     val exchangeRate: Double,
    @b_2("add_funds_min")     val addFundsMin: Double,
    @b_2("add_funds_max")     val addFundsMax: Double,
    @b_2("cashout_min")       val cashoutMin: Double,
    @b_2("cashout_max")       val cashoutMax: Double,
    @b_2("is_selected")       val isSelected: Boolean = false
)
