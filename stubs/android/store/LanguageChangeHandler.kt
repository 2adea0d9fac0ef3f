// Stands in for the DataStore implementation MultiCallback's key-value store role hands on to
// (androidx.datastore is not on the class path): its data flow and updateData. Not the library's
// code.
package store

import flow.DataFlow
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.TransformStep

class LanguageChangeHandler {
    private val state = MutableStateFlow<Any?>(null)

    val dataFlow: DataFlow? = state

    /** Runs the step's transform on the current data and keeps the result. */
    suspend fun updateData(step: TransformStep): Any? {
        val updated = step.transform(state.value)
        state.value = updated
        return updated
    }
}
