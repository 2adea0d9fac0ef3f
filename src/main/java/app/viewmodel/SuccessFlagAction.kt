package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse

class SuccessFlagAction(
    private val viewModel: SharedStateViewModel,
    private val kind: Int
) : (ApiResponse<*>, Any?) -> Unit {
    /**
     * Both arguments are ignored. Kinds 0 and 1 both set secondLive; any other kind sets
     * thirdLive.
     */
    override fun invoke(apiResponse: ApiResponse<*>, data: Any?) {
        when (kind) {
            0 -> viewModel.secondLive.value = true
            1 -> viewModel.secondLive.value = true
            else -> viewModel.thirdLive.value = true
        }
    }

}
