package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * purchaseTime is held as a plain String and is never parsed here.
 */
data class TicketNumberModel(
    @b_2("ticket_number") val ticketNumber: String,
    @b_2("entry_fee") val entryFee: Double,
    @b_2("purchase_time") val purchaseTime: String
)
