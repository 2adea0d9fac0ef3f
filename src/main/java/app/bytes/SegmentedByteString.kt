/*
 * Presents several byte arrays as one continuous ByteString without copying them into one buffer.
 * The first half of directory holds each segment's running end position in the logical string, and
 * the second half holds where that segment's bytes start in its own array. Every method walks
 * segments in this order, using the previous running end as the segment's start. Lookups and
 * comparisons read the arrays in place, while text encodings flatten to one array and delegate to
 * a plain ByteString.
 */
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
) : ByteString(ByteString.EMPTY_DATA) {

    /**
     * The last running end in directory is the total length. For example, if A holds 5 bytes
     * starting at index 2 and B holds 3 bytes starting at 0, then directory = [5, 8, 2, 0] and the
     * size is 8.
     */
    override fun size(): Int = directory[segments.size - 1]

    override fun internalGet(pos: Int): Byte {
        // Rejects any pos outside 0 until size before the directory is read.
        ByteUtil.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val segment = SegmentSearch.segment(this, pos)
        // With directory [5, 8, 2, 0], pos 6 lies in segment 1, whose logical start is
        // directory[0] = 5. Its array start is directory[3] = 0, so the byte is read from B[6 - 5
        // + 0] = B[1].
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    /**
     * Flattens the segments into one new array and lets ByteString do the encoding.
     */
    override fun base64(): String = ByteString(toByteArray()).base64()

    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)

        var previousLimit = 0
        segments.forEachIndexed { i, _ ->
            val input = segments[i]
            val offset = directory[segments.size + i]
            val limit = directory[i]

            // The segment's length is its running end minus the previous one, so the digest is fed
            // the same bytes in the same order as the flattened string.
            digest.update(input, offset, limit - previousLimit)
            previousLimit = limit
        }

        return ByteString(digest.digest())
    }

    override fun rangeEquals(
        byteCount: Int,
        other: ByteString
    ): Boolean {
        // Fails at once if byteCount is larger than this string.
        if (size() - byteCount < 0) return false

        var segment = SegmentSearch.segment(this, 0)
        var offset = 0
        var otherOffset = 0

        while (offset < byteCount) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val otherSegmentOffset = directory[segments.size + segment]

            // The run stops at whichever comes first, the segment's end or byteCount. For example,
            // with byteCount 6 and directory [5, 8, 2, 0], the first run is bytes 0 until 5, read
            // from A[2..6], and the second is 1 byte read from B[0].
            val resultLimit = minOf(byteCount, segmentOffset + segmentSize)
            val resultOffset = offset - segmentOffset + otherSegmentOffset
            val resultCount = resultLimit - offset

            if (!other.rangeEquals(otherOffset, segments[segment], resultOffset, resultCount)) {
                return false
            }

            otherOffset += resultCount
            offset += resultCount
            segment++
        }

        return true
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        // The bounds are tested as offset > size - byteCount rather than offset + byteCount >
        // size, so the sum of two large ints cannot overflow.
        if (offset < 0 || offset > size() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }

        val offsetLimit = offset + byteCount

        // Starts at the segment that holds offset, not at segment 0, so a range may begin partway
        // into a segment.
        var segment = SegmentSearch.segment(this, offset)
        var offset = offset
        var otherOffset = otherOffset

        while (offset < offsetLimit) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val otherSegmentOffset = directory[segments.size + segment]

            val resultLimit = minOf(offsetLimit, segmentOffset + segmentSize)
            val resultOffset = offset - segmentOffset + otherSegmentOffset
            val resultCount = resultLimit - offset

            if (!ByteUtil.arrayRangeEquals(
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

    /**
     * Builds a new flattened array on every call.
     */
    override fun internalArray(): ByteArray = toByteArray()

    /** Copies the data of all segments into one new array. */
    fun toByteArray(): ByteArray {
        // Sized by size(), so the copied segment lengths must add up to it exactly.
        val result = ByteArray(size())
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
        (other === this || other is ByteString && other.size() == size() && rangeEquals(size(), other))

    override fun hashCode(): Int {
        // cachedHashCode holds the last computed hash. A hash of 0 looks the same as unset, so it is recomputed
        // on every call.
        val result = cachedHashCode
        if (result != 0) return result

        var resultHashCode = 1
        var previousLimit = 0
        segments.forEachIndexed { s, _ ->
            val segment = segments[s]
            val segmentOffset = directory[segments.size + s]
            val segmentLimit = directory[s]
            for (i in segmentOffset until segmentOffset + (segmentLimit - previousLimit)) {
                // Starting at 1 and folding each signed byte with 31 gives the same value as
                // java.util.Arrays.hashCode on the flattened bytes.
                resultHashCode = (31 * resultHashCode + segment[i])
            }
            previousLimit = segmentLimit
        }

        cachedHashCode = resultHashCode
        return resultHashCode
    }

    override fun toString(): String = ByteString(toByteArray()).toString()

    override fun hex(): String = ByteString(toByteArray()).hex()

    override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()

    /** Appends segments that share this string's arrays to [buffer]. */
    override fun write(buffer: Buffer, byteCount: Int) {
        var segment = SegmentSearch.segment(this, 0)
        var segmentPos = 0
        while (segmentPos < byteCount) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val segmentSkip = directory[segments.size + segment]

            // Writes at most byteCount bytes in total, capped in each pass at the current
            // segment's end.
            val byteCountToWriteInSegment = minOf(byteCount, segmentOffset + segmentSize) - segmentPos
            val segmentStart = segmentPos - segmentOffset + segmentSkip
            val segmentEnd = segmentStart + byteCountToWriteInSegment

            // The new Segment points into this string's array between segmentStart and segmentEnd
            // instead of copying the bytes.
            val newSegment = Segment(segments[segment], segmentStart, segmentEnd, true, false)

            val head = buffer.head
            // An empty buffer gets the new segment as a one-element circular list. Otherwise the
            // new segment is pushed onto head.prev, which is the tail of that circular list.
            if (head == null) {
                newSegment.prev = newSegment
                newSegment.next = newSegment
                buffer.head = newSegment
            } else {
                head.prev!!.push(newSegment)
            }

            segmentPos += byteCountToWriteInSegment
            segment++
        }

        // The buffer's size is raised once, by the whole count, after all segments are linked in.
        buffer.size += byteCount.toLong()
    }
}
