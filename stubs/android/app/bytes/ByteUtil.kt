// Stands in for okio's internal Util functions (checkOffsetAndCount, arrayRangeEquals; internal to
// okio's Kotlin API), which app.bytes.SegmentedByteString calls. Not okio's code.
package app.bytes

object ByteUtil {
    /** Throws unless offset and byteCount lie within size. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /** True when a[aOffset until aOffset + byteCount] equals b[bOffset until bOffset + byteCount]. */
    @JvmStatic
    fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }
}
