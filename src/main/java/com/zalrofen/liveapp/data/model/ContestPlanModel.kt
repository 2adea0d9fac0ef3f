/*
 * Describes one contest plan with its ticket counts, with Gson filling each property from the
 * snake_case key in its annotation.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class ContestPlanModel(
    @field:SerializedName("plan_id") val planId: Int,
    @field:SerializedName("category_id") val categoryId: Int,
    @field:SerializedName("ticket_price") val ticketPrice: Double,
    @field:SerializedName("currency_code") val currencyCode: String? = null,
    @field:SerializedName("currency_symbol") val currencySymbol: String? = null,
    @field:SerializedName("total_tickets") val totalTickets: Int,
    @field:SerializedName("sold_tickets") val soldTickets: Int,
    @field:SerializedName("remaining_tickets") val remainingTickets: Int,
    @field:SerializedName("total_winners") val totalWinners: Int,
    @field:SerializedName("total_prize") val totalPrize: Double,
    @field:SerializedName("first_prize") val firstPrize: Double
)
