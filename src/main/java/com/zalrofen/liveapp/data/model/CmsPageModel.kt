package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

// ── CMS / Page Content ────────────────────────────────────────────────────────

data class CmsPageModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String
)
