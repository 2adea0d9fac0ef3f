package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * No field has a default. Unlike the history model, exchangeRate here is a non-null Double.
 */
data class AddFundsResultModel(
    @b_2("request_id") val requestId: Long,
    @b_2("order_id") val orderId: String?,
    @b_2("payment_id") val paymentId: String?,
    @b_2("amount") val amount: Double,
    @b_2("currency") val currency: String?,
    @b_2("exchange_rate") val exchangeRate: Double,
    @b_2("amount_in_base") val amountInBase: Double,
    @b_2("redirect_url") val redirectUrl: String?
)
