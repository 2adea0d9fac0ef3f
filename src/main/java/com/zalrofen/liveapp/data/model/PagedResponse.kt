package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a list; total counts the whole list, so paging stops once that many are held.
 */
data class PagedResponse<T>(
    @SerializedName("items") val items: List<T>,
    @SerializedName("total") val total: Int
)
