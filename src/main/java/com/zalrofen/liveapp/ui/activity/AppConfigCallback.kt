/*
 * Handles the start-up configuration reply. A failed or unsuccessful reply still lets the app
 * continue from the stored login; a good one first copies its settings into AppConstants and then
 * takes exactly one next step. Maintenance is checked before the version tests, so it wins even
 * when an update is also due.
 */
package com.zalrofen.liveapp.ui.activity

import app.viewmodel.AuthViewModel
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.AppConfigModel
import config.AppConstants
import preferences.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Splash's get_app_config reply. It fills the AppConstants settings, then sends the app to
 * maintenance (errorLive), to an update (updateLive) or on to the stored login.
 */
class AppConfigCallback(
    val versionCode: Int,
    val viewModel: AuthViewModel,
    val pref: AppPreferences
) : Callback<ApiResponse<AppConfigModel>> {

    override fun onResponse(
        call: Call<ApiResponse<AppConfigModel>>,
        response: Response<ApiResponse<AppConfigModel>>
    ) {
        // Cleared first, so every branch below, including the early return, ends the splash
        // spinner.
        viewModel.loadingLive.value = false

        // A missing body, one marked unsuccessful and one with no data all count as having no
        // settings.
        val config = response.body()?.takeIf { it.success }?.data
        if (config == null) {
            // Without settings the app still starts, from the stored login.
            viewModel.messageLive.value = R.string.server_error
            viewModel.checkAuthToken(pref)
            return
        }

        // Gson may leave the non-null Strings null, so every String is read as nullable.
        AppConstants.appName = config.appName.orEmpty()
        AppConstants.maintenanceMessage = config.maintenanceMessage.orEmpty()
        AppConstants.whatsappNumber = config.supportWhatsapp.orEmpty()
        AppConstants.supportEmail = config.supportEmail.orEmpty()
        AppConstants.shareMessage = config.shareMessage.orEmpty()
        AppConstants.playStoreUrl = config.playStoreUrl.orEmpty()
        AppConstants.referTitle = config.referTitle.orEmpty()
        AppConstants.referSubtitle = config.referSubtitle.orEmpty()
        AppConstants.referMessage = config.referMessage.orEmpty()
        AppConstants.referBonus = config.referralBonus
        AppConstants.bonusPercent = config.ticketBonusPercent

        // For example, versionCode 10 with minAppVersion 12 asks for an update; versionCode 15
        // with forceUpdate 1 and forceUpdateVersion 16 also does; with forceUpdate 0 the same 15
        // goes on to the login check.
        when {
            config.maintenanceMode == 1 -> viewModel.errorLive.value = true
            // Below the minimum version, or below the forced version while a forced update is on.
            versionCode < config.minAppVersion ||
                (config.forceUpdate == 1 && versionCode < config.forceUpdateVersion) ->
                viewModel.updateLive.value = config
            else -> viewModel.checkAuthToken(pref)
        }
    }

    /**
     * Treated like a bad reply, but with the network error message.
     */
    override fun onFailure(call: Call<ApiResponse<AppConfigModel>>, t: Throwable) {
        viewModel.loadingLive.value = false
        viewModel.messageLive.value = R.string.network_error
        viewModel.checkAuthToken(pref)
    }
}
