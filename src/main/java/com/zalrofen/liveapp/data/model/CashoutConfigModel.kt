/*
 * Describes the cashout settings read from JSON through Gson, using the key in each
 * @SerializedName. The enabled flag, the min and max limits and the processing hours all arrive as
 * plain integers.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * processingHours has no default, unlike the nullable currency texts, so code that builds this
 * class in Kotlin must always pass it, while any currency text may be left null.
 */
data class CashoutConfigModel(
    @SerializedName("cashout_enabled")  val cashoutEnabled: Int,
    @SerializedName("cashout_min")      val cashoutMin:     Int,
    @SerializedName("cashout_max")      val cashoutMax:     Int,
    @SerializedName("user_country_code")   val userCountryCode:   String? = null,
    @SerializedName("user_currency_code")  val userCurrencyCode:  String? = null,
    @SerializedName("user_currency_symbol")val userCurrencySymbol:String? = null,
    @SerializedName("processing_hours")    val processingHours:   Int,
    @SerializedName("base_currency")       val baseCurrency:      String? = null,
    @SerializedName("base_currency_symbol")val baseCurrencySymbol:String? = null,
)
