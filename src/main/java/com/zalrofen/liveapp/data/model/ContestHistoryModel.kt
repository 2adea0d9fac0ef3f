package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only contestName may be left out when constructing; it then defaults to null.
 */
data class ContestHistoryModel(
    @field:b_2("contest_id") val contestId: Int,
    @field:b_2("contest_name") val contestName: String? = null,
    @field:b_2("contest_time") val contestTime: String,
    @field:b_2("contest_date") val contestDate: String
)
