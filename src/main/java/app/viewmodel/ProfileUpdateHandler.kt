package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse

/** Success handlers for [ProfileViewModel]'s three request kinds. */
internal class ProfileUpdateHandler(private val kind: Int, private val owner: ProfileViewModel) : ResultCallback {
    override fun invoke(response: ApiResponse<*>, data: Any?): Any {
        when (kind) {
            // Profile and avatar kinds share profileMessageLive, so either message replaces the
            // other.
            0 -> owner.passwordMessageLive.value = response.message ?: "Password updated successfully"
            1 -> owner.profileMessageLive.value = response.message ?: "Profile updated successfully"
            else -> owner.profileMessageLive.value = response.message ?: "Avatar updated successfully"
        }
        return Unit
    }
}
