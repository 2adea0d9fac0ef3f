// Stands in for okio's Buffer (its head segment and size setter are internal to okio), under the
// shrunk names SegmentedByteString writes: a = head segment, b = size. Not okio's code.
package app.bytes

class j_2 {
    @JvmField
    var a: y_2? = null

    @JvmField
    var b: Long = 0L
}
