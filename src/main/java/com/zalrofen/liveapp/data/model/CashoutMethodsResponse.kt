package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

// ── Cashout methods by country ────────────────────────────────────────────────

data class CashoutMethodsResponse(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("methods") val methods: List<CashoutMethodModel>
)
