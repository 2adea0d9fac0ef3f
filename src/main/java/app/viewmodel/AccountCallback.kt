package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * kind selects the request: 0 delete account, 1 countries, 2 logout, any other value country
 * update. loadingLive is cleared in every branch, resultLive carries success results as strings,
 * and errorLive carries error text.
 */
class AccountCallback<T>(
    private val viewModel: AccountViewModel,
    private val kind: Int
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                viewModel.loadingLive.value = false
                val apiResponse = response.body() as ApiResponse<*>?
                if (response.isSuccessful && apiResponse?.success == true) {
                    viewModel.resultLive.value =
                        apiResponse.message ?: "Account deleted successfully"
                } else {
                    viewModel.errorLive.value =
                        (if ((apiResponse?.message != null)) apiResponse.message else "Unable to delete account")
                }
            }

            1 -> {
                viewModel.loadingLive.value = false
                val apiResponse = response.body() as ApiResponse<*>?
                if (response.isSuccessful && apiResponse?.success == true && (apiResponse.data != null)) {
                    val innerCountry =
                        apiResponse.data as com.zalrofen.liveapp.data.model.CountryResponse
                    viewModel.countriesLive.value = innerCountry.countries
                } else {
                    viewModel.errorLive.value =
                        if (apiResponse?.message != null) apiResponse.message else "Failed to load countries"
                }
            }

            2 -> {
                viewModel.loadingLive.value = false
                val apiResponse = response.body() as ApiResponse<*>?
                if (response.isSuccessful && apiResponse?.success == true) {
                    // Observers receive the literal "logout" rather than the server message, so
                    // they can tell this result apart from the others on resultLive.
                    viewModel.resultLive.value = "logout"
                } else {
                    viewModel.errorLive.value =
                        if (apiResponse?.message != null) apiResponse.message else "Logout failed"
                }
            }

            else -> {
                viewModel.loadingLive.value = false
                val apiResponse = response.body() as ApiResponse<*>?
                if (response.isSuccessful && apiResponse?.success == true && (apiResponse.data != null)) {
                    val data =
                        apiResponse.data as com.zalrofen.liveapp.data.model.UpdateCountryResponse
                    val countryCode = data.countryCode
                    val currencyCode = data.currencyCode
                    val currencySymbol = data.currencySymbol
                    val exchangeRate = data.exchangeRate
                    // The fields are joined with pipes. For example, code XX, currency ABC, symbol
                    // $, rate 1.5 and a first change give "country_updated|XX|ABC|$|1.5|1". A null
                    // field would be written as the text "null".
                    val payload =
                        "country_updated|" + countryCode + "|" + currencyCode + "|" + currencySymbol + "|" + exchangeRate + "|" + data.countryChangeCount
                    viewModel.resultLive.value = payload
                } else {
                    viewModel.errorLive.value =
                        if (apiResponse?.message != null) apiResponse.message else "Country update failed"
                }
            }
        }
    }

    /**
     * Transport failures are handled the same for every kind: the busy flag is cleared and the
     * throwable's message or "Network error" goes to errorLive.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                viewModel.loadingLive.value = false
                viewModel.errorLive.value = t.message ?: "Network error"
            }

            1 -> {
                viewModel.loadingLive.value = false
                viewModel.errorLive.value = t.message ?: "Network error"
            }

            2 -> {
                viewModel.loadingLive.value = false
                viewModel.errorLive.value = t.message ?: "Network error"
            }

            else -> {
                viewModel.loadingLive.value = false
                viewModel.errorLive.value = t.message ?: "Network error"
            }
        }
    }
}
