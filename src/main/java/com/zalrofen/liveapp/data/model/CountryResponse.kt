package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * currentCountry is the only nullable field and may be null; countryChangeCount and countries have
 * no defaults.
 */
data class CountryResponse(
    @b_2("current_country")      val currentCountry: String?,
    @b_2("country_change_count") val countryChangeCount: Int,
    @b_2("countries")            val countries: List<CountryModel>
)
