/*
 * Describes one input field of a cashout form, with its key, label, type, required flag and
 * optional length limits, read from JSON through Gson.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which lets Kotlin create a no-argument constructor. isRequired is
 * an Int rather than a Boolean.
 */
data class CashoutFieldModel(
    @SerializedName("field_id")    val fieldId:    Int    = 0,
    @SerializedName("field_name")  val fieldName:  String = "",
    @SerializedName("field_key")   val fieldKey:   String = "",
    @SerializedName("field_type")  val fieldType:  String = "text",
    @SerializedName("is_required") val isRequired: Int    = 0,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("min_length")  val minLength:  Int?  = null,
    @SerializedName("max_length")  val maxLength:  Int?  = null
)
