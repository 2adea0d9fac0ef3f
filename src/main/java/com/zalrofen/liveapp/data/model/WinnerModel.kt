/*
 * Holds one winner entry as Gson maps it from JSON fields such as ticket_number and rank_no; the
 * currency code and symbol may be absent and then stay null.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class WinnerModel(
    @SerializedName("username") val username: String,
    @SerializedName("ticket_number") val ticketNumber: String,
    @SerializedName("rank_no") val rankNo: Int,
    @SerializedName("prize_amount") val prizeAmount: Double,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("result_time") val resultTime: String
)
