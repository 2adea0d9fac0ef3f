/*
 * Holds one notification that Gson maps from the JSON keys in the annotations; image, url and
 * current_time may be null, while the other three are declared non-null.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class NotificationModel(
    @SerializedName("title")   val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("image")   val image: String?,
    @SerializedName("url")     val url: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("current_time") val currentTime: String?
)
