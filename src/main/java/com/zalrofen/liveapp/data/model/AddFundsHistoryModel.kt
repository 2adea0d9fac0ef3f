package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the four currency fields have defaults, so an entry built without them holds null there;
 * every other field must be given.
 */
data class AddFundsHistoryModel(
    @b_2("id") val id: Int,
    @b_2("order_id") val orderId: String,
    @b_2("payment_id") val paymentId: String?,
    @b_2("gateway") val gateway: String,
    @b_2("amount") val amount: Double,
    @b_2("currency") val currency: String? = null,
    @b_2("currency_code") val currencyCode: String? = null,
    @b_2("currency_symbol") val currencySymbol: String? = null,
    @b_2("exchange_rate") val exchangeRate: Double? = null,
    @b_2("status") val status: Int,
    @b_2("remarks") val remarks: String?,
    @b_2("created_at") val createdAt: String
)
