// Stands in for the DataStore implementation MultiCallback's key-value store role hands on to
// (androidx.datastore is not on the class path): its data flow and updateData. Not the library's
// code.
package store

import kotlinx.coroutines.flow.MutableStateFlow

class SingleProcessDataStore {
    private val state = MutableStateFlow<Any?>(null)

    val dataFlow: DataFlow? = state

    /** Runs the message's transform on the current data and keeps the result. */
    suspend fun updateData(message: UpdateMessage): Any? {
        // The transform runs at once, unqueued and unsaved, whereas androidx.datastore serialises
        // updates and writes each one to disk before returning.
        val updated = message.transform(state.value)
        state.value = updated
        return updated
    }
}
