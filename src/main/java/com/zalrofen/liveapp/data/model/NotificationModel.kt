package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only image, url and currentTime may be null; other fields are required.
 */
data class NotificationModel(
    @b_2("title")   val title: String,
    @b_2("message") val message: String,
    @b_2("image")   val image: String?,
    @b_2("url")     val url: String?,
    @b_2("created_at") val createdAt: String,
    @b_2("current_time") val currentTime: String?
)
