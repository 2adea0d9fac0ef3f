package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * One page of a list; total counts the whole list, so paging stops once that many are held.
 */
data class PagedResponse<T>(
    @b_2("items") val items: List<T>,
    @b_2("total") val total: Int
)
