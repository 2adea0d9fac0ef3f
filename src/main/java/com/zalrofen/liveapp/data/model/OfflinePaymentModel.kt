package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * An offline payment record.
 */
data class OfflinePaymentModel(
    @b_2("id")             val id: Int,
    @b_2("amount")         val amount: Double,
    @b_2("payment_method") val paymentMethod: String?,
    @b_2("transaction_ref") val transactionRef: String?,
    @b_2("screenshot")     val screenshot: String?,
    @b_2("note")           val note: String?,
    @b_2("status")         val status: Int,
    @b_2("created_at")     val createdAt: String?
)
