/*
 * Holds one past contest read from JSON, with Gson filling each property from the snake_case key
 * named in its annotation.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class ContestHistoryModel(
    @field:SerializedName("contest_id") val contestId: Int,
    @field:SerializedName("contest_name") val contestName: String? = null,
    @field:SerializedName("contest_time") val contestTime: String,
    @field:SerializedName("contest_date") val contestDate: String
)
