package util

object MathUtils {
    /** The value, but no more than max. */
    @JvmStatic
    fun limit(value: Int, max: Int): Int = value.coerceAtMost(max)
}
