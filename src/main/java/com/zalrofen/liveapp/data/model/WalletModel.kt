package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The wallet's parts as get_wallet returns them; totalWallet is their sum.
 */
data class WalletModel(
    @b_2("total_wallet") val totalWallet: Double,
    @b_2("added_funds") val addedFunds: Double,
    @b_2("winnings") val winnings: Double,
    @b_2("bonus") val bonus: Double,
    @b_2("cash_out_balance") val cashOutBalance: Double,
    @b_2("currency_symbol") val currencySymbol: String?,
    @b_2("currency_code") val currencyCode: String?
)
