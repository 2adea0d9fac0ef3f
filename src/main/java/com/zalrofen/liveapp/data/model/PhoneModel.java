/*
 * Mutable Gson-mapped pair of a country ISO string and a number string, read and written through
 * plain getters and setters.
 */
package com.zalrofen.liveapp.data.model;

import com.google.gson.annotations.SerializedName;

public final class PhoneModel {

    @SerializedName("countryIso")
    private String countryIso;

    @SerializedName("number")
    private String number;

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        // Stored as given, with no check or formatting.
        this.number = number;
    }
}
