// Stands in for androidx.datastore's update message (DataStore is not on the class path): the
// transform to run, with the acknowledgement and flags it is built with. Not the library's code.
package store

class UpdateMessage(val transform: suspend (Any?) -> Any?, val ack: Any?, val flags: Int)
