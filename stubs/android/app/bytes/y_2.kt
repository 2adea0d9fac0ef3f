// Stands in for okio's internal Segment, under the shrunk names SegmentedByteString uses:
// f = next, g = prev, b(segment) = push (link segment after this one). Not okio's code.
package app.bytes

class y_2(
    @JvmField val data: ByteArray,
    @JvmField val pos: Int,
    @JvmField val limit: Int,
    @JvmField val shared: Boolean,
    @JvmField val owner: Boolean,
) {
    @JvmField
    var f: y_2? = null

    @JvmField
    var g: y_2? = null

    fun b(segment: y_2): y_2 {
        segment.g = this
        segment.f = f
        f!!.g = segment
        f = segment
        return segment
    }
}
