package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the currency code, symbol and exchange rate are nullable with a null default; every other
 * property must be supplied when constructing.
 */
data class PurchasedTicketModel(
    @b_2("contest_id") val contestId: Int,
    @b_2("plan_id")val planId: Int,
    @b_2("ticket_number") val ticketNumber: String,
    @b_2("price") val price: Double,
    @b_2("currency_code") val currencyCode: String? = null,

    @b_2("currency_symbol") val currencySymbol: String? = null,

    @b_2("exchange_rate") val exchangeRate: Double? = null,
    @b_2("no_of_winners") val noOfWinners: Int,
    @b_2("no_of_tickets") val noOfTickets: Int,
    @b_2("no_of_bought") val noOfBought: Int,
    @b_2("purchase_date")val purchaseDate: String,
    @b_2("total_prize") val totalPrize: Double,
    @b_2("status") val status: Int,
    @b_2("category_name")val categoryName: String
)
