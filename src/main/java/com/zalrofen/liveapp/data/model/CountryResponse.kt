/*
 * Bundles a list of CountryModel entries with a nullable current country and a change count, read
 * by Gson.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @SerializedName("current_country")      val currentCountry: String?,
    @SerializedName("country_change_count") val countryChangeCount: Int,
    @SerializedName("countries")            val countries: List<CountryModel>
)
