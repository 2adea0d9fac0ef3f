/*
 * Binds one ticket's JSON record: its number, entry fee and purchase-time string.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class TicketNumberModel(
    @SerializedName("ticket_number") val ticketNumber: String,
    @SerializedName("entry_fee") val entryFee: Double,
    @SerializedName("purchase_time") val purchaseTime: String
)
