/*
 * Pairs a category id with its name; with no SerializedName annotations, Gson binds JSON keys that
 * match these property names exactly.
 */
package com.zalrofen.liveapp.data.model

data class CategoryModel(
    val category_id: Int,
    val category_name: String
)
