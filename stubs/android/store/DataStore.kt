// Stands in for androidx.datastore's DataStore (DataStore is not on the class path): its data flow
// and updateData, the members MultiCallback's key-value store role implements. Not the library's
// code.
package store

interface DataStore {
    fun data(): DataFlow?

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
