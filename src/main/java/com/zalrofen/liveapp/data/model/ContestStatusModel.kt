/*
 * Holds contest counts for each status, read by Gson from snake_case JSON keys; every count
 * defaults to zero.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class ContestStatusModel(
    @SerializedName("result_declared") val resultDeclared: Int = 0,
    @SerializedName("upcoming")        val upcoming: Int = 0,
    @SerializedName("live")            val live: Int = 0,
    @SerializedName("result_pending")  val resultPending: Int = 0
)
