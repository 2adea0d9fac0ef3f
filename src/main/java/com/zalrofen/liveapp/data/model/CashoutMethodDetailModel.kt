package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

// ── Cashout method detail (fields list) ─────────────────────────────────────

data class CashoutMethodDetailModel(
    @SerializedName("method_id")   val methodId: Int = 0,
    @SerializedName("method_name") val methodName: String = "",
    @SerializedName("method_code") val methodCode: String = "",
    @SerializedName("min_amount")  val minAmount: Double = 0.0,
    @SerializedName("max_amount")  val maxAmount: Double = 0.0,
    @SerializedName("fields")      val fields: List<CashoutFieldModel> = emptyList()
)
