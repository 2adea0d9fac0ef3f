/*
 * Holds one ticket's contest result as read from JSON, with Gson mapping each snake_case key onto
 * the annotated property.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class ContestResultModel(
    @field:SerializedName("plan_id") val planId: Int,
    @field:SerializedName("ticket_number") val ticketNumber: String,
    @field:SerializedName("entry_fee") val entryFee: Double,
    @field:SerializedName("currency_code") val currencyCode: String? = null,
    @field:SerializedName("currency_symbol") val currencySymbol: String? = null,
    @field:SerializedName("win_amount") val winAmount: Double,
    @field:SerializedName("name") val categoryName: String
)
