package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * remainingTickets is stored as its own value, not computed from totalTickets and soldTickets.
 * Currency code and symbol may be null.
 */
data class ContestPlanModel(
    @field:b_2("plan_id") val planId: Int,
    @field:b_2("category_id") val categoryId: Int,
    @field:b_2("ticket_price") val ticketPrice: Double,
    @field:b_2("currency_code") val currencyCode: String? = null,
    @field:b_2("currency_symbol") val currencySymbol: String? = null,
    @field:b_2("total_tickets") val totalTickets: Int,
    @field:b_2("sold_tickets") val soldTickets: Int,
    @field:b_2("remaining_tickets") val remainingTickets: Int,
    @field:b_2("total_winners") val totalWinners: Int,
    @field:b_2("total_prize") val totalPrize: Double,
    @field:b_2("first_prize") val firstPrize: Double
)
