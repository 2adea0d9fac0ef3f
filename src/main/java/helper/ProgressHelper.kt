/*
 * Wraps one progress dialog per helper, built the first time it is needed.
 */
package helper

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.viewmodel.ActionRunner

/** Shows and hides the app's non-cancelable progress dialog over [activity]. */
class ProgressHelper(@JvmField val activity: FragmentActivity) {

    // ActionRunner kind 2 builds the dialog from this helper's activity.
    private val dialog: Dialog by lazy { ActionRunner(this, 2).invoke() as Dialog }

    fun show() {
        // Skipped while the activity is finishing, since a dialog cannot be shown on a closing
        // window.
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun hide() {
        // Calling hide before any show still builds the dialog, because it reads the lazy
        // property.
        if (dialog.isShowing) dialog.dismiss()
    }

    fun dismissProgress() = hide()
}
