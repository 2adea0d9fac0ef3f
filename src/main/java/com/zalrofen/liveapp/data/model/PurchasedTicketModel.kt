/*
 * Holds one purchased ticket as read from JSON, each property bound to its snake_case key through
 * @SerializedName, along with the contest's plan, winner and ticket counts, prize total, status
 * and category.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the currency code, symbol and exchange rate default to null, so only those may be left out
 * when building it in code.
 */
data class PurchasedTicketModel(
    @SerializedName("contest_id") val contestId: Int,
    @SerializedName("plan_id")val planId: Int,
    @SerializedName("ticket_number") val ticketNumber: String,
    @SerializedName("price") val price: Double,
    @SerializedName("currency_code") val currencyCode: String? = null,

    @SerializedName("currency_symbol") val currencySymbol: String? = null,

    @SerializedName("exchange_rate") val exchangeRate: Double? = null,
    @SerializedName("no_of_winners") val noOfWinners: Int,
    @SerializedName("no_of_tickets") val noOfTickets: Int,
    @SerializedName("no_of_bought") val noOfBought: Int,
    @SerializedName("purchase_date")val purchaseDate: String,
    @SerializedName("total_prize") val totalPrize: Double,
    @SerializedName("status") val status: Int,
    @SerializedName("category_name")val categoryName: String
)
