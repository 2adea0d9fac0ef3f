/*
 * Gson-mapped record of one add-funds transaction in a history list, pairing an order id and an
 * optional payment id with the gateway, amount, numeric status, remarks and creation time.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the currency details and exchange rate have null defaults, and Gson builds instances
 * reflectively, so those defaults apply only when the constructor is called directly.
 */
data class AddFundsHistoryModel(
    @SerializedName("id") val id: Int,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("gateway") val gateway: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("exchange_rate") val exchangeRate: Double? = null,
    @SerializedName("status") val status: Int,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("created_at") val createdAt: String
)
