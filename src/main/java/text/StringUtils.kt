/*
 * Null-tolerant blank check for Java callers.
 */
package text

object StringUtils {
    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()
}
