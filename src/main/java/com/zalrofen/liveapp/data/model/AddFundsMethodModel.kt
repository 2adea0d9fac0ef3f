/*
 * Describes one gateway offered for adding funds, with its identity, type, provider code, public
 * key, checkout URL, instructions, currency, amount limits and preset amounts, each keyed by a
 * snake_case JSON name.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so the no-argument form is valid; the limits
 * arrive as strings while presets are integers, so the limits need parsing before numeric
 * comparison.
 */
data class AddFundsMethodModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("gateway_name") val gatewayName: String? = null,
    @SerializedName("gateway_type") val gatewayType: String? = null,
    @SerializedName("provider_code") val providerCode: String? = null,
    @SerializedName("public_key") val publicKey: String? = null,
    @SerializedName("checkout_url") val checkoutUrl: String? = null,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("min_amount") val minAmount: String? = null,
    @SerializedName("max_amount") val maxAmount: String? = null,
    @SerializedName("amount_presets") val amountPresets: List<Int>? = null
)
