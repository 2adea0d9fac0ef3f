/*
 * Describes one offline payment method as Gson reads it from JSON, including its country and
 * currency codes.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class OfflinePaymentMethodModel(
    @SerializedName("id")              val id: Int? = null,
    @SerializedName("method_name")     val methodName: String? = null,
    @SerializedName("method_code")     val methodCode: String? = null,
    @SerializedName("payment_details") val paymentDetails: String? = null,
    @SerializedName("country_code")    val countryCode: String? = null,
    @SerializedName("currency_code")   val currencyCode: String? = null,
    @SerializedName("qr_image")        val qrImage: String? = null
)
