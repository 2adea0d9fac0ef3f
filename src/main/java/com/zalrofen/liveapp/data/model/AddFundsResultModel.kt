/*
 * Holds the result of an add-funds request: request, order and payment ids, the amount with its
 * currency and exchange rate, and a redirect URL.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The ids, currency and redirect URL may be null, while the amounts and rate are non-null Double
 * values.
 */
data class AddFundsResultModel(
    @SerializedName("request_id") val requestId: Long,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String?,
    @SerializedName("exchange_rate") val exchangeRate: Double,
    @SerializedName("amount_in_base") val amountInBase: Double,
    @SerializedName("redirect_url") val redirectUrl: String?
)
