package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The prize of one rank of a plan.
 */
data class PrizeDistributionModel(
    @b_2("rank_no") val rankNo: Int,
    @b_2("prize_amount") val prizeAmount: Double,
    @b_2("currency_symbol") val currencySymbol: String? = null,
    @b_2("currency_code") val currencyCode: String? = null
)
