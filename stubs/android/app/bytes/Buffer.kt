// Stands in for okio's Buffer (its head segment and size setter are internal to okio), with the
// members SegmentedByteString writes. Not okio's code.
package app.bytes

class Buffer {
    @JvmField
    var head: Segment? = null

    /**
     * Nothing here keeps size in step with the segments. A caller that links a segment must add
     * its length itself, as ByteString.write does, whereas okio's Buffer updates size in its own
     * methods.
     */
    @JvmField
    var size: Long = 0L
}
