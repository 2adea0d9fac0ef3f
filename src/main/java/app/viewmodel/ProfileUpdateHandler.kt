package app.viewmodel

import app.viewmodel.ProfileViewModel as SummaryViewModel
import com.zalrofen.liveapp.data.model.ApiResponse

/** Success handlers for [SummaryViewModel]'s three request kinds. */
internal class ProfileUpdateHandler(private val kind: Int, private val owner: SummaryViewModel) : ResultCallback {
    override fun invoke(response: ApiResponse<*>, data: Any?): Any {
        when (kind) {
            // Kind 0 posts to thirdLive. Profile and avatar kinds share secondLive, so either
            // message replaces the other.
            0 -> owner.thirdLive.value = response.message ?: "Password updated successfully"
            1 -> owner.secondLive.value = response.message ?: "Profile updated successfully"
            else -> owner.secondLive.value = response.message ?: "Avatar updated successfully"
        }
        return Unit
    }
}
