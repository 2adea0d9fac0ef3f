/*
 * Looks up Throwable's public addSuppressed method taking a single Throwable once, at object
 * initialization, and leaves null when none matches.
 */
package app.reflect

import java.lang.reflect.Method

internal object SuppressedMethodLookup {
    val addSuppressedMethod: Method?

    init {
        val throwableMethods = Throwable::class.java.methods
        addSuppressedMethod = throwableMethods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        throwableMethods.firstOrNull { it.name == "getSuppressed" }
    }
}
