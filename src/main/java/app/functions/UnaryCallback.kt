package app.functions

/** A one-argument callback, such as a LiveData observer body; Kotlin's (Any?) -> Any?, whose result the
 * caller does not read. */
typealias UnaryCallback = (Any?) -> Any?
