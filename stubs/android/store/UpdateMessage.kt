// Stands in for androidx.datastore's update message (DataStore is not on the class path): the
// transform to run, with the acknowledgement and flags it is built with. Not the library's code.
package store

import functions.ResultCallback

class UpdateMessage(val transform: ResultCallback, val ack: Any?, val flags: Int)
