package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * An offline payment record.
 */
data class OfflinePaymentModel(
    @SerializedName("id")             val id: Int,
    @SerializedName("amount")         val amount: Double,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("transaction_ref") val transactionRef: String?,
    @SerializedName("screenshot")     val screenshot: String?,
    @SerializedName("note")           val note: String?,
    @SerializedName("status")         val status: Int,
    @SerializedName("created_at")     val createdAt: String?
)
