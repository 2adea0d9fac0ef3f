/*
 * Shows a short toast with MyApplication.instance as its context, so no activity is needed.
 */
package app.ui.fragments

import android.widget.Toast
import com.zalrofen.liveapp.MyApplication

object Helper {
    /** Shows the message in a short toast. */
    @JvmStatic
    fun showToast(message: String?) {
        Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show()
    }
}
