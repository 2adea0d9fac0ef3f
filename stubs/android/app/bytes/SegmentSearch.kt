// Stands in for okio's internal SegmentedByteString.segment(pos) (okio.internal), which
// app.bytes.SegmentedByteString calls: the index of the segment that holds byte pos. Not okio's code.
package app.bytes

import java.util.Arrays

object SegmentSearch {
    @JvmStatic
    fun segment(s: SegmentedByteString, pos: Int): Int {
        // directory[0 until segments.size] holds the cumulative ends, so look for pos + 1.
        val i = Arrays.binarySearch(s.directory, 0, s.segments.size, pos + 1)
        return if (i >= 0) i else i.inv()
    }
}
