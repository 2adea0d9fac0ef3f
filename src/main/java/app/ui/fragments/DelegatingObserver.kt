package app.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a (Any?) -> Any? (its result unread) to LiveData's Observer. op is stored but not read.
 */
class DelegatingObserver(
    private val fn: (Any?) -> Any?,
    private val op: Int
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        fn(value)
    }
    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same instance
     * compare equal. The other side must be both Observer and FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = fn
}
