package analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The app-wide refresh signal: each purchase stores its time here, and the screens that show
 * contests and balances reload when it changes.
 */
object AnalyticsTracker {

    private val lastUpdated = MutableLiveData<Long>()

    val events: LiveData<Long> get() = lastUpdated
    val refreshTrigger: LiveData<Long> get() = lastUpdated
    val reloadLive: LiveData<Long> get() = lastUpdated

    @JvmStatic
    fun trackLastUpdated(time: Long) {
        lastUpdated.value = time
    }
}
