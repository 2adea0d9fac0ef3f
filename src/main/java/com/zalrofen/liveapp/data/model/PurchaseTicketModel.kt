package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The ticket that purchase_ticket bought, with the bonus it used.
 */
data class PurchaseTicketModel(
    @b_2("ticket_number") val ticketNumber: String,
    @b_2("bonus_used") val bonusUsed: Double,
    @b_2("status") val status: Int,
    @b_2("purchase_date") val purchaseDate: String
)
