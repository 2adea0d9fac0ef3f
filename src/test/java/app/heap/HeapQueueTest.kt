package app.heap

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tasks.HeapEntry
import tasks.HeapOwner

class HeapQueueTest {
    private class Queue : HeapQueue(), HeapOwner

    private class Entry(val value: Int) : HeapEntry {
        override var owner: HeapOwner? = null
        override var index: Int = -1
        override fun compareTo(other: HeapEntry): Int = value.compareTo((other as Entry).value)
    }

    @Test
    fun handsBackEntriesInOrderAfterRemovingOne() {
        val queue = Queue()
        val entries = listOf(5, 1, 4, 2, 3).map { Entry(it) }
        entries.forEach { queue.add(it) }

        queue.remove(entries[2])
        assertNull(entries[2].owner)

        val order = generateSequence { queue.peek()?.let { queue.removeAt(0) as Entry } }.map { it.value }.toList()
        assertEquals(listOf(1, 2, 3, 5), order)
    }
}
