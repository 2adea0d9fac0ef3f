package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse

class SuccessFlagAction(
    private val viewModel: SignUpViewModel,
    private val kind: Int
) : (ApiResponse<*>, Any?) -> Unit {
    /**
     * Both arguments are ignored. Kinds 0 and 1 both set otpSentLive; any other kind sets
     * verifiedLive.
     */
    override fun invoke(apiResponse: ApiResponse<*>, data: Any?) {
        when (kind) {
            0 -> viewModel.otpSentLive.value = true
            1 -> viewModel.otpSentLive.value = true
            else -> viewModel.verifiedLive.value = true
        }
    }

}
