package functions

/** The transform a key-value store update runs on the current data; Kotlin's suspend (Any?) -> Any?. */
typealias ResultCallback = suspend (Any?) -> Any?
