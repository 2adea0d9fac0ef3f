package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * A single input field of an offline payment method.
 */
data class OfflineFieldModel(
    @b_2("field_name")  val fieldName:   String = "",
    @b_2("field_key")   val fieldKey:    String = "",
    @b_2("field_type")  val fieldType:   String = "text",
    @b_2("placeholder") val placeholder: String? = null,
    @b_2("is_required") val isRequired:  Int = 0
)
