/*
 * Holds one cashout request as read from JSON through Gson. Status comes both as a numeric code
 * and as ready-made status_text. The approval time, rejection time and remark are nullable.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay as raw strings, so any date parsing or formatting happens outside this class.
 * When Kotlin code builds it without fields, that list defaults to empty.
 */
data class CashoutDetailModel(
    @SerializedName("cashout_id")   val cashoutId:   Long,
    @SerializedName("request_no")   val requestNo:   String,
    @SerializedName("amount")       val amount:      Double,
    @SerializedName("status")       val status:      Int,
    @SerializedName("status_text")  val statusText:  String,
    @SerializedName("method_name")  val methodName:  String,
    @SerializedName("created_at")   val createdAt:   String,
    @SerializedName("approved_at")  val approvedAt:  String?,
    @SerializedName("rejected_at")  val rejectedAt:  String?,
    @SerializedName("remark")       val remark:      String?,
    @SerializedName("fields")       val fields:      List<CashoutRequestFieldModel> = emptyList()
)
