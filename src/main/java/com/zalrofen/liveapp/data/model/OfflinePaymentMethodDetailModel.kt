package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * An offline payment method together with the input fields that belong to it.
 */
data class OfflinePaymentMethodDetailModel(
    @SerializedName("id")             val methodId:       Int = 0,
    @SerializedName("method_name")    val methodName:     String = "",
    @SerializedName("method_code")    val methodCode:     String = "",
    @SerializedName("payment_details") val paymentDetails: String? = null,
    @SerializedName("qr_image")       val qrImage:        String? = null,
    @SerializedName("fields")         val fields:         List<OfflineFieldModel> = emptyList()
)
