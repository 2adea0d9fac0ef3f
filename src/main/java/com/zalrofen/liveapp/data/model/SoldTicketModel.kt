package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only name may be null; username and ticketNumber are always required.
 */
data class SoldTicketModel(
    @b_2("name") val name: String? = null,
    @b_2("username") val username: String,
    @b_2("ticket_number") val ticketNumber: String
)
