package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The wallet's parts as get_wallet returns them; totalWallet is their sum.
 */
data class WalletModel(
    @SerializedName("total_wallet") val totalWallet: Double,
    @SerializedName("added_funds") val addedFunds: Double,
    @SerializedName("winnings") val winnings: Double,
    @SerializedName("bonus") val bonus: Double,
    @SerializedName("cash_out_balance") val cashOutBalance: Double,
    @SerializedName("currency_symbol") val currencySymbol: String?,
    @SerializedName("currency_code") val currencyCode: String?
)
