/*
 * Pairs a sold ticket number with its buyer's username and an optional name.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class SoldTicketModel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("username") val username: String,
    @SerializedName("ticket_number") val ticketNumber: String
)
