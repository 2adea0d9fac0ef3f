package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The prize of one rank of a plan.
 */
data class PrizeDistributionModel(
    @SerializedName("rank_no") val rankNo: Int,
    @SerializedName("prize_amount") val prizeAmount: Double,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("currency_code") val currencyCode: String? = null
)
