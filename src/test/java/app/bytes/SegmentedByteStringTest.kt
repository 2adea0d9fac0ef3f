package app.bytes

import org.junit.Assert.assertEquals
import org.junit.Test

class SegmentedByteStringTest {
    // Bytes 1..3 start at 2 in the first array, bytes 4..8 at 0 in the second.
    private val split = SegmentedByteString(
        arrayOf(byteArrayOf(9, 9, 1, 2, 3), byteArrayOf(4, 5, 6, 7, 8)),
        intArrayOf(3, 8, 2, 0),
    )
    private val whole = ByteString(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8))

    @Test
    fun equalsTheSameBytesHeldWhole() {
        assertEquals(whole, split)
        assertEquals(split, whole)
        assertEquals(whole.hashCode(), split.hashCode())
        assertEquals(5.toByte(), split.internalGet(4))
    }

    @Test
    fun encodesAsHexAndBase64() {
        assertEquals("0102030405060708", split.hex())
        assertEquals("AQIDBAUGBwg=", split.base64())
    }
}
