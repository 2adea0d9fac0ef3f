package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse

/**
 * Success handler for [ApiViewModel.launchRequest]: it gets the response envelope and its data.
 * The result is not read.
 */
typealias ResultCallback = (ApiResponse<*>, Any?) -> Any
