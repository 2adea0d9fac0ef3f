package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only contestName and totalPrize have defaults. The three times stay unparsed Strings, and
 * remainingSeconds is kept as passed, not worked out from them.
 */
data class LiveContestModel(
    @b_2("contest_id")        val contestId: Int,
    @b_2("contest_name")      val contestName: String = "",
    @b_2("total_prize")       val totalPrize: Double = 0.0,
    @b_2("start_time")        val startTime: String,
    @b_2("end_time")          val endTime: String,
    @b_2("current_time")      val currentTime: String,
    @b_2("remaining_seconds") val remainingSeconds: Int
)
