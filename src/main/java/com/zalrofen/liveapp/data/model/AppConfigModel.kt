/*
 * Carries the app configuration read by Gson from JSON. It holds the referral and share texts,
 * maintenance and forced-update settings, store and download links, and support contacts. It also
 * holds per-feature switches with minimum and maximum amounts for adding funds and cashing out.
 * Every mode and switch is an Int rather than a Boolean, and the class gives their values no
 * meaning, so callers do the comparisons.
 */
package com.zalrofen.liveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so the class has no no-arg constructor. Gson's default
 * reflective path therefore builds it without running the constructor. In that case the "= null"
 * defaults are not applied, a missing Int key reads as 0, and a missing app_name leaves appName
 * null despite its non-null type.
 */
data class AppConfigModel(
    @SerializedName("app_name") val appName: String,
    @SerializedName("refer_title") val referTitle: String? = null,
    @SerializedName("refer_subtitle") val referSubtitle: String? = null,
    @SerializedName("refer_message") val referMessage: String? = null,
    @SerializedName("share_message") val shareMessage: String? = null,
    @SerializedName("referral_bonus") val referralBonus: Int,
    @SerializedName("max_ticket_per_user") val maxTicketPerUser: Int,
    @SerializedName("maintenance_mode") val maintenanceMode: Int,
    @SerializedName("maintenance_message") val maintenanceMessage: String?,
    @SerializedName("force_update") val forceUpdate: Int,
    @SerializedName("force_update_version") val forceUpdateVersion: Int,
    @SerializedName("min_app_version") val minAppVersion: Int,
    @SerializedName("latest_version_name") val latestVersionName: String?,
    @SerializedName("update_message") val updateMessage: String?,
    @SerializedName("web_app_url") val webAppUrl: String?,
    @SerializedName("play_store_url") val playStoreUrl: String?,
    @SerializedName("apk_download_url") val apkDownloadUrl: String?,
    @SerializedName("ticket_bonus_percent") val ticketBonusPercent: Int,
    @SerializedName("support_whatsapp") val supportWhatsapp: String?,
    @SerializedName("support_email") val supportEmail: String?,

    // Feature flags — per-feature enable/disable switches
    @SerializedName("contest_enabled") val contestEnabled: Int,
    @SerializedName("registration_enabled") val registrationEnabled: Int,
    @SerializedName("referral_enabled") val referralEnabled: Int,
    @SerializedName("add_funds_enabled") val addFundsEnabled: Int,
    @SerializedName("cashout_enabled") val cashoutEnabled: Int,
    @SerializedName("offline_add_funds_enabled") val offlineAddFundsEnabled: Int,
    @SerializedName("add_funds_min") val addFundsMin: Int,
    @SerializedName("add_funds_max") val addFundsMax: Int,
    @SerializedName("cashout_min") val cashoutMin: Int,
    @SerializedName("cashout_max") val cashoutMax: Int,
    @SerializedName("cashout_processing_hours") val cashoutProcessingHours: Int
)
