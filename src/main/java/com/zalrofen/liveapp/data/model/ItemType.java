/*
 * Twelve constants naming the kinds of entry a ProfileItem carries.
 */
package com.zalrofen.liveapp.data.model;

public enum ItemType {
    EDIT_PROFILE,
    CHANGE_PASSWORD,
    REFER,
    SUPPORT,
    CHANGE_COUNTRY,
    LANGUAGE,
    ABOUT,
    CONTACT,
    POLICY,
    TERMS,
    DELETE_ACCOUNT,
    LOGOUT
}
