/*
 * Tells screens the time of the last purchase so that they can reload.
 */
package refresh

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The app-wide refresh signal: each purchase stores its time here, and the screens that show
 * contests and balances reload when it changes.
 */
object RefreshSignal {

    private val updated = MutableLiveData<Long>()

    val lastUpdated: LiveData<Long> get() = updated

    @JvmStatic
    fun markUpdated(time: Long) {
        // setValue must run on the main thread; an equal time still notifies observers.
        updated.value = time
    }
}
