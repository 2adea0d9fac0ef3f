/*
 * Holds one account ledger entry decoded from JSON, with each property bound to its snake_case key
 * through SerializedName. The four currency properties are nullable and default to null, so they
 * may be absent. Every other property is non-null and has no default.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Credit and debit are two separate flags rather than one value, and the opening and closing
 * balances frame this entry. Amount, balances and exchange rate are Double, so arithmetic on them
 * carries floating-point rounding.
 */
data class TransactionModel(
    @SerializedName("transaction_no")
    val transactionNo: String,

    @SerializedName("transaction_type")
    val transactionType: String,

    @SerializedName("display_type")
    val displayType: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    @SerializedName("exchange_rate")
    val exchangeRate: Double? = null,

    @SerializedName("is_credit")
    val isCredit: Boolean,

    @SerializedName("is_debit")
    val isDebit: Boolean,

    @SerializedName("is_pending")
    val isPending: Boolean,

    @SerializedName("transaction_flow")
    val transactionFlow: String,

    @SerializedName("created_at_formatted")
    val createdAtFormatted: String,

    @SerializedName("opening_balance")
    val openingBalance: Double,

    @SerializedName("closing_balance")
    val closingBalance: Double,

    @SerializedName("reference_id")
    val referenceId: Int,

    @SerializedName("remark")
    val remark: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("created_at")
    val createdAt: String
)
