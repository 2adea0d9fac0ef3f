package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Currency code and symbol may be null. Unlike ContestPlanModel, this adds categoryName and calls
 * the sold count ticketsSold.
 */
data class ContestPlanDetailModel(
    @field:b_2("plan_id") val planId: Int,
    @field:b_2("category_id") val categoryId: Int,
    @field:b_2("category_name") val categoryName: String,
    @field:b_2("ticket_price") val ticketPrice: Double,
    @field:b_2("currency_code") val currencyCode: String? = null,
    @field:b_2("currency_symbol") val currencySymbol: String? = null,
    @field:b_2("total_tickets") val totalTickets: Int,
    @field:b_2("total_winners") val totalWinners: Int,
    @field:b_2("tickets_sold") val ticketsSold: Int,
    @field:b_2("total_prize") val totalPrize: Double,
    @field:b_2("first_prize") val firstPrize: Double
)
