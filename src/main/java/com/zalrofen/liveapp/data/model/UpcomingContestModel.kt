/*
 * Holds an upcoming contest's identity and start countdown decoded from JSON, with snake_case keys
 * mapped by SerializedName.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class UpcomingContestModel(
    @SerializedName("contest_id")
    val contestId: Int = 0,
    @SerializedName("contest_name")
    val contestName: String = "",
    @SerializedName("start_time")
    val startTime: String = "",
    @SerializedName("current_time")
    val currentTime: String = "",
    @SerializedName("remaining_seconds")
    val remainingSeconds: Int = 0
)
