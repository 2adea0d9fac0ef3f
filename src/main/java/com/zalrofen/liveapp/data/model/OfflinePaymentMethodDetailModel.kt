package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * An offline payment method together with the input fields that belong to it.
 */
data class OfflinePaymentMethodDetailModel(
    @b_2("id")             val methodId:       Int = 0,
    @b_2("method_name")    val methodName:     String = "",
    @b_2("method_code")    val methodCode:     String = "",
    @b_2("payment_details") val paymentDetails: String? = null,
    @b_2("qr_image")       val qrImage:        String? = null,
    @b_2("fields")         val fields:         List<OfflineFieldModel> = emptyList()
)
