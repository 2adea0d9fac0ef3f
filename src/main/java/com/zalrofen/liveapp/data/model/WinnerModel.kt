package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Currency code and symbol may be absent from the payload, so both default to null.
 */
data class WinnerModel(
    @JsonField("username") val username: String,
    @JsonField("ticket_number") val ticketNumber: String,
    @JsonField("rank_no") val rankNo: Int,
    @JsonField("prize_amount") val prizeAmount: Double,
    @JsonField("currency_code") val currencyCode: String? = null,
    @JsonField("currency_symbol") val currencySymbol: String? = null,
    @JsonField("result_time") val resultTime: String
)
