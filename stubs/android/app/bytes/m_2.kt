// Stands in for okio's ByteString (okio keeps its constructor and data internal, so it can't be
// subclassed here), under the shrunk names SegmentedByteString overrides and calls; the encodings
// and the case change go through okio's public ByteString. Not okio's code.
package app.bytes

import java.security.MessageDigest
import okio.ByteString.Companion.toByteString

open class m_2(@JvmField val data: ByteArray) {
    /** Cached hash code; 0 means not computed yet. */
    @JvmField
    var b: Int = 0

    /** base64 */
    open fun a(): String = data.toByteString().base64()

    /** digest(algorithm) */
    open fun b(algorithm: String): m_2 = m_2(MessageDigest.getInstance(algorithm).digest(data))

    /** size */
    open fun c(): Int = data.size

    /** hex */
    open fun d(): String = data.toByteString().hex()

    /** internalArray */
    open fun e(): ByteArray = data

    /** internalGet(pos) */
    open fun f(pos: Int): Byte = data[pos]

    /** rangeEquals(0, other, 0, byteCount) */
    open fun g(byteCount: Int, other: m_2): Boolean = other.h(0, data, 0, byteCount)

    /** rangeEquals(offset, other, otherOffset, byteCount) */
    open fun h(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount &&
            otherOffset >= 0 && otherOffset <= other.size - byteCount &&
            b_2.a(data, offset, other, otherOffset, byteCount)

    /** toAsciiLowercase */
    open fun i(): m_2 = m_2(data.toByteString().toAsciiLowercase().toByteArray())

    /** write(buffer, 0, byteCount): appends a segment that shares [data]. */
    open fun k(buffer: j_2, byteCount: Int) {
        val segment = y_2(data, 0, byteCount, true, false)
        val head = buffer.a
        if (head == null) {
            segment.g = segment
            segment.f = segment
            buffer.a = segment
        } else {
            head.g!!.b(segment)
        }
        buffer.b += byteCount.toLong()
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is m_2 && other.c() == data.size && other.h(0, data, 0, data.size)

    override fun hashCode(): Int {
        if (b == 0) b = data.contentHashCode()
        return b
    }

    override fun toString(): String = data.toByteString().toString()

    companion object d {
        @JvmField
        val a_3: ByteArray = ByteArray(0)
    }
}
