/*
 * Describes one contest plan together with its category name, as read from JSON, with Gson filling
 * each property from the snake_case key in its annotation.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class ContestPlanDetailModel(
    @field:SerializedName("plan_id") val planId: Int,
    @field:SerializedName("category_id") val categoryId: Int,
    @field:SerializedName("category_name") val categoryName: String,
    @field:SerializedName("ticket_price") val ticketPrice: Double,
    @field:SerializedName("currency_code") val currencyCode: String? = null,
    @field:SerializedName("currency_symbol") val currencySymbol: String? = null,
    @field:SerializedName("total_tickets") val totalTickets: Int,
    @field:SerializedName("total_winners") val totalWinners: Int,
    @field:SerializedName("tickets_sold") val ticketsSold: Int,
    @field:SerializedName("total_prize") val totalPrize: Double,
    @field:SerializedName("first_prize") val firstPrize: Double
)
