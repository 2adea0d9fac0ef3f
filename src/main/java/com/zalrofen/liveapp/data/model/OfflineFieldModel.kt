package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * A single input field of an offline payment method.
 */
data class OfflineFieldModel(
    @SerializedName("field_name")  val fieldName:   String = "",
    @SerializedName("field_key")   val fieldKey:    String = "",
    @SerializedName("field_type")  val fieldType:   String = "text",
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("is_required") val isRequired:  Int = 0
)
