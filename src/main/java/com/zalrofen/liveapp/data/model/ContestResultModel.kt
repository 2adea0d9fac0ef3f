package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * categoryName is tagged "name", not "category_name" as in ContestPlanDetailModel; both currency
 * fields may be null.
 */
data class ContestResultModel(
    @field:b_2("plan_id") val planId: Int,
    @field:b_2("ticket_number") val ticketNumber: String,
    @field:b_2("entry_fee") val entryFee: Double,
    @field:b_2("currency_code") val currencyCode: String? = null,
    @field:b_2("currency_symbol") val currencySymbol: String? = null,
    @field:b_2("win_amount") val winAmount: Double,
    @field:b_2("name") val categoryName: String
)
