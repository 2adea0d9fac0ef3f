/*
 * Describes one live contest with its name, prize, start, end and current times kept as strings,
 * and the remaining seconds, read by Gson from snake_case keys.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class LiveContestModel(
    @SerializedName("contest_id")        val contestId: Int,
    @SerializedName("contest_name")      val contestName: String = "",
    @SerializedName("total_prize")       val totalPrize: Double = 0.0,
    @SerializedName("start_time")        val startTime: String,
    @SerializedName("end_time")          val endTime: String,
    @SerializedName("current_time")      val currentTime: String,
    @SerializedName("remaining_seconds") val remainingSeconds: Int
)
