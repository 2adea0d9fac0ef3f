package app.bytes

import java.security.MessageDigest

/**
 * A byte string whose data is spread over several arrays. [directory] first holds the cumulative
 * end of each segment, then the start position of each segment within its array.
 */
class SegmentedByteString(
    @JvmField
    @Transient
    val segments: Array<ByteArray>,
    @JvmField
    @Transient
    val directory: IntArray
) : m_2(m_2.d.a_3) {

    /**
     * The last of the first segments.size entries is the cumulative end of all segments, which is
     * the total length.
     */
    override fun c(): Int = directory[segments.size - 1]

    override fun f(pos: Int): Byte {
        b_2.f(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val segment = la.b_2.b(this, pos)
        // With directory [3, 8, 2, 0] (sizes 3 and 5, starting at 2 and 0), pos 4 in segment 1
        // reads segments[1][4 - 3 + 0], which is segments[1][1].
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun a(): String = m_2(l()).a()

    override fun b(algorithm: String): m_2 {
        val digest = MessageDigest.getInstance(algorithm)

        var previousLimit = 0
        segments.forEachIndexed { i, _ ->
            val input = segments[i]
            val offset = directory[segments.size + i]
            val limit = directory[i]

            // limit - previousLimit is this segment's own length, because directory holds
            // cumulative ends. For example, ends 3 and 8 give lengths 3 and 5.
            digest.update(input, offset, limit - previousLimit)
            previousLimit = limit
        }

        return m_2(digest.digest())
    }

    override fun g(
        byteCount: Int,
        other: m_2
    ): Boolean {
        // Fewer than byteCount bytes here means there is no match.
        if (c() - byteCount < 0) return false

        var segment = la.b_2.b(this, 0)
        var offset = 0
        var otherOffset = 0

        while (offset < byteCount) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val otherSegmentOffset = directory[segments.size + segment]

            val resultLimit = minOf(byteCount, segmentOffset + segmentSize)
            // Turns the logical offset into an index in segments[segment]: subtract the earlier
            // segments' bytes, then add this segment's start.
            val resultOffset = offset - segmentOffset + otherSegmentOffset
            val resultCount = resultLimit - offset

            if (!other.h(otherOffset, segments[segment], resultOffset, resultCount)) {
                return false
            }

            otherOffset += resultCount
            offset += resultCount
            // Each later pass starts at the beginning of its segment, because the pass before it
            // ran to the end of its own.
            segment++
        }

        return true
    }

    override fun h(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        // A range that is out of bounds on either side returns false instead of being read.
        if (offset < 0 || offset > c() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }

        val offsetLimit = offset + byteCount

        var segment = la.b_2.b(this, offset)
        var offset = offset
        var otherOffset = otherOffset

        while (offset < offsetLimit) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val otherSegmentOffset = directory[segments.size + segment]

            val resultLimit = minOf(offsetLimit, segmentOffset + segmentSize)
            val resultOffset = offset - segmentOffset + otherSegmentOffset
            val resultCount = resultLimit - offset

            if (!b_2.a(
                    segments[segment],
                    resultOffset,
                    other,
                    otherOffset,
                    resultCount
                )
            ) {
                return false
            }

            otherOffset += resultCount
            offset += resultCount
            segment++
        }

        return true
    }

    override fun e(): ByteArray = l()

    /** Copies the data of all segments into one new array. */
    fun l(): ByteArray {
        // Sized by c(), so the copied segment lengths must add up to it exactly.
        val result = ByteArray(c())
        var resultOffset = 0
        var previousLimit = 0

        segments.forEachIndexed { i, _ ->
            val segment = segments[i]
            val segmentOffset = directory[segments.size + i]
            val segmentLimit = directory[i]
            val segmentSize = segmentLimit - previousLimit

            segment.copyInto(result, resultOffset, segmentOffset, segmentOffset + segmentSize)
            resultOffset += segmentSize
            previousLimit = segmentLimit
        }

        return result
    }

    override fun equals(other: Any?): Boolean =
        (other === this || other is m_2 && other.c() == c() && g(c(), other))

    override fun hashCode(): Int {
        // b holds the last computed hash. A hash of 0 looks the same as unset, so it is recomputed
        // on every call.
        val result = b
        if (result != 0) return result

        var resultHashCode = 1
        var previousLimit = 0
        segments.forEachIndexed { s, _ ->
            val segment = segments[s]
            val segmentOffset = directory[segments.size + s]
            val segmentLimit = directory[s]
            for (i in segmentOffset until segmentOffset + (segmentLimit - previousLimit)) {
                // Folds the bytes in order, so the same content gives the same hash however it is
                // split into segments.
                resultHashCode = (31 * resultHashCode + segment[i])
            }
            previousLimit = segmentLimit
        }

        b = resultHashCode
        return resultHashCode
    }

    override fun toString(): String = m_2(l()).toString()

    override fun d(): String = m_2(l()).d()

    override fun i(): m_2 = m_2(l()).i()

    /** Appends segments that share this string's arrays to [buffer]. */
    override fun k(buffer: j_2, byteCount: Int) {
        var segment = la.b_2.b(this, 0)
        var segmentPos = 0
        while (segmentPos < byteCount) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val segmentSkip = directory[segments.size + segment]

            // Stops at byteCount even in the middle of a segment. For example, byteCount 4 with
            // ends [3, 8] writes 3 bytes and then 1.
            val byteCountToWriteInSegment = minOf(byteCount, segmentOffset + segmentSize) - segmentPos
            val segmentStart = segmentPos - segmentOffset + segmentSkip
            val segmentEnd = segmentStart + byteCountToWriteInSegment

            val newSegment = y_2(segments[segment], segmentStart, segmentEnd, true, false)

            val head = buffer.a
            if (head == null) {
                newSegment.g = newSegment
                newSegment.f = newSegment
                buffer.a = newSegment
            } else {
                head.g!!.b(newSegment)
            }

            segmentPos += byteCountToWriteInSegment
            segment++
        }

        buffer.b += byteCount.toLong()
    }
}
