package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four counts default to 0, so a model built without arguments reports zero for every status.
 */
data class ContestStatusModel(
    @b_2("result_declared") val resultDeclared: Int = 0,
    @b_2("upcoming")        val upcoming: Int = 0,
    @b_2("live")            val live: Int = 0,
    @b_2("result_pending")  val resultPending: Int = 0
)
