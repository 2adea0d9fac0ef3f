package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The ticket that purchase_ticket bought, with the bonus it used.
 */
data class PurchaseTicketModel(
    @SerializedName("ticket_number") val ticketNumber: String,
    @SerializedName("bonus_used") val bonusUsed: Double,
    @SerializedName("status") val status: Int,
    @SerializedName("purchase_date") val purchaseDate: String
)
