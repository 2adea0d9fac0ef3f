/*
 * Launches EditProfileActivity through an explicit intent built from the activity argument,
 * passing no extras.
 */
package app.ui.fragments

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zalrofen.liveapp.ui.activity.EditProfileActivity

/** The profile header's edit action. */
class ProfileManager(private val activity: FragmentActivity) {

    /** Opens the profile editor over [activity]. */
    fun showEditProfileDialog(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, EditProfileActivity::class.java))
    }
}
