// Stands in for the type of androidx.datastore's data flow (DataStore is not on the class path):
// a kotlinx Flow of the stored data.
package store

import kotlinx.coroutines.flow.Flow

typealias DataFlow = Flow<Any?>
