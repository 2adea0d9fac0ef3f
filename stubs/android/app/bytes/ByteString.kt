// Stands in for okio's ByteString (okio keeps its constructor and data internal, so it can't be
// subclassed here), with the members SegmentedByteString overrides and calls; the encodings and
// the case change go through okio's public ByteString. Not okio's code.
package app.bytes

import java.security.MessageDigest
import okio.ByteString.Companion.toByteString

open class ByteString(@JvmField val data: ByteArray) {
    /** Cached hash code; 0 means not computed yet. */
    @JvmField
    var cachedHashCode: Int = 0

    open fun base64(): String = data.toByteString().base64()

    open fun digest(algorithm: String): ByteString = ByteString(MessageDigest.getInstance(algorithm).digest(data))

    open fun size(): Int = data.size

    open fun hex(): String = data.toByteString().hex()

    open fun internalArray(): ByteArray = data

    open fun internalGet(pos: Int): Byte = data[pos]

    /** rangeEquals(0, other, 0, byteCount) */
    open fun rangeEquals(byteCount: Int, other: ByteString): Boolean = other.rangeEquals(0, data, 0, byteCount)

    open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount &&
            otherOffset >= 0 && otherOffset <= other.size - byteCount &&
            ByteUtil.arrayRangeEquals(data, offset, other, otherOffset, byteCount)

    open fun toAsciiLowercase(): ByteString = ByteString(data.toByteString().toAsciiLowercase().toByteArray())

    /** write(buffer, 0, byteCount): appends a segment that shares [data]. */
    open fun write(buffer: Buffer, byteCount: Int) {
        // okio's ByteString.write copies the bytes into the buffer's own segments. Here the new
        // segment points at data itself, so the buffer and this string hold the same array.
        val segment = Segment(data, 0, byteCount, true, false)
        val head = buffer.head
        if (head == null) {
            segment.prev = segment
            segment.next = segment
            buffer.head = segment
        } else {
            head.prev!!.push(segment)
        }
        buffer.size += byteCount.toLong()
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is ByteString && other.size() == data.size && other.rangeEquals(0, data, 0, data.size)

    override fun hashCode(): Int {
        if (cachedHashCode == 0) cachedHashCode = data.contentHashCode()
        return cachedHashCode
    }

    override fun toString(): String = data.toByteString().toString()

    companion object {
        /** The data of an empty string. */
        @JvmField
        val EMPTY_DATA: ByteArray = ByteArray(0)
    }
}
