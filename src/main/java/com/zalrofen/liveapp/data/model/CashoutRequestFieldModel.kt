package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

// ── Cashout request field ─────────────────────────────────────────────────────

data class CashoutRequestFieldModel(
    @SerializedName("field_name") val fieldName: String,
    @SerializedName("field_value") val fieldValue: String
)
