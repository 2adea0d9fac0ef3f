/*
 * Starts activities by class from another activity; both methods do the same.
 */
package navigation

import android.app.Activity
import android.content.Intent

object NavigationHelper {

    /** Opens the screen [target] from [activity]. */
    @JvmStatic
    fun start(activity: Activity, target: Class<*>) {
        // A plain explicit intent, with no flags or extras.
        activity.startActivity(Intent(activity, target))
    }

    @JvmStatic
    fun navigateTo(activity: Activity, target: Class<*>) = start(activity, target)
}
