package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so this can be built with no arguments.
 */
data class OfflinePaymentMethodModel(
    @b_2("id")              val id: Int? = null,
    @b_2("method_name")     val methodName: String? = null,
    @b_2("method_code")     val methodCode: String? = null,
    @b_2("payment_details") val paymentDetails: String? = null,
    @b_2("country_code")    val countryCode: String? = null,
    @b_2("currency_code")   val currencyCode: String? = null,
    @b_2("qr_image")        val qrImage: String? = null
)
