package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as login and get_profile return it. emailVerified is 1 once the e-mail is
 * verified.
 */
data class UserModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("username") val username: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("user_profile") val userProfile: String?,
    @SerializedName("referral_code") val referralCode: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("currency_symbol") val currencySymbol: String?,
    @SerializedName("country_change_count") val countryChangeCount: Int,
    @SerializedName("exchange_rate") val exchangeRate: Double?,
    @SerializedName("email_verified") val emailVerified: Int,
    @SerializedName("total_wallet") val totalWallet: Double,
    @SerializedName("added_funds") val addedFunds: Double,
    @SerializedName("winnings") val winnings: Double,
    @SerializedName("bonus") val bonus: Double,
    @SerializedName("cash_out_balance") val cashOutBalance: Double
)
