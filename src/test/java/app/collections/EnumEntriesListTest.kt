package app.collections

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EnumEntriesListTest {
    private val list = EnumEntriesList(TimeUnit.values())

    @Test
    fun getsContainsAndIndexes() {
        assertEquals(TimeUnit.values().size, list.size)
        assertEquals(TimeUnit.SECONDS, list[TimeUnit.SECONDS.ordinal])
        assertTrue(list.contains(TimeUnit.MINUTES))
        assertEquals(TimeUnit.HOURS.ordinal, list.indexOf(TimeUnit.HOURS))
        assertFalse(EnumEntriesList(arrayOf(TimeUnit.DAYS)).contains(TimeUnit.NANOSECONDS))
    }
}
