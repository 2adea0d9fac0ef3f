// Stands in for okio's internal Segment, with the members SegmentedByteString uses: next, prev and
// push (link a segment after this one). Not okio's code.
package app.bytes

/**
 * pos and limit cannot change here, whereas okio's Segment moves them as bytes are read and
 * written.
 */
class Segment(
    @JvmField val data: ByteArray,
    @JvmField val pos: Int,
    @JvmField val limit: Int,
    @JvmField val shared: Boolean,
    @JvmField val owner: Boolean,
) {
    @JvmField
    var next: Segment? = null

    @JvmField
    var prev: Segment? = null

    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }
}
