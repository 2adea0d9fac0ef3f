/*
 * Wraps an enum's entries array as a read-only serializable list that finds constants by their
 * ordinal rather than by scanning.
 */
package app.collections

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) :
    AbstractList<E>(), Serializable {
    override val size: Int get() = entries.size
    /**
     * The ordinal must fall inside the array, and the slot at that ordinal must hold this exact
     * constant.
     */
    override fun contains(element: E): Boolean = element.ordinal in entries.indices && entries[element.ordinal] === element
    override fun get(index: Int): E = entries.getOrElse(index) {
        throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
    }
    override fun indexOf(element: E): Int = if (contains(element)) element.ordinal else -1
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
