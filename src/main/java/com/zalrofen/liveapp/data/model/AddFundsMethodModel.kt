package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a method can be built with no arguments. Min and max amounts
 * are strings, unlike the integer presets.
 */
data class AddFundsMethodModel(
    @b_2("id") val id: Int? = null,
    @b_2("gateway_name") val gatewayName: String? = null,
    @b_2("gateway_type") val gatewayType: String? = null,
    @b_2("provider_code") val providerCode: String? = null,
    @b_2("public_key") val publicKey: String? = null,
    @b_2("checkout_url") val checkoutUrl: String? = null,
    @b_2("instructions") val instructions: String? = null,
    @b_2("currency_code") val currencyCode: String? = null,
    @b_2("currency_symbol") val currencySymbol: String? = null,
    @b_2("min_amount") val minAmount: String? = null,
    @b_2("max_amount") val maxAmount: String? = null,
    @b_2("amount_presets") val amountPresets: List<Int>? = null
)
