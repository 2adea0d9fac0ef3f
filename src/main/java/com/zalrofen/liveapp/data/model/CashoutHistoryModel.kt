/*
 * Holds one past cashout request as read from JSON by Gson, with each property bound to the
 * snake_case key named in its SerializedName annotation.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the four currency fields and remarks may be null, and only the currency fields default to
 * null; status stays a raw integer code.
 */
data class CashoutHistoryModel(
    @SerializedName("id") val id: Int,
    @SerializedName("request_no") val requestNo: String,
    @SerializedName("payment_type") val paymentType: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("exchange_rate") val exchangeRate: Double? = null,
    @SerializedName("status") val status: Int,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("created_at") val createdAt: String
)
