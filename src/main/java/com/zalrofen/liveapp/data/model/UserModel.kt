package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The signed-in user as login and get_profile return it. emailVerified is 1 once the e-mail is
 * verified.
 */
data class UserModel(
    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("username") val username: String?,
    @b_2("email") val email: String?,
    @b_2("mobile") val mobile: String?,
    @b_2("user_profile") val userProfile: String?,
    @b_2("referral_code") val referralCode: String?,
    @b_2("gender") val gender: String?,
    @b_2("dob") val dob: String?,
    @b_2("country_code") val countryCode: String?,
    @b_2("currency_code") val currencyCode: String?,
    @b_2("currency_symbol") val currencySymbol: String?,
    @b_2("country_change_count") val countryChangeCount: Int,
    @b_2("exchange_rate") val exchangeRate: Double?,
    @b_2("email_verified") val emailVerified: Int,
    @b_2("total_wallet") val totalWallet: Double,
    @b_2("added_funds") val addedFunds: Double,
    @b_2("winnings") val winnings: Double,
    @b_2("bonus") val bonus: Double,
    @b_2("cash_out_balance") val cashOutBalance: Double
)
