/*
 * A binary min-heap of HeapEntry objects held in a growable array, where each entry records its
 * owner and its slot so it can be removed in place. add appends at the end and sifts up. removeAt
 * fills the hole with the last entry and sifts it up or down. swap keeps each moved entry's index
 * in step with its slot, and the element count lives in _size, read and written through
 * sizeUpdater.
 */
package app.heap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import tasks.HeapEntry
import tasks.HeapOwner

open class HeapQueue {
    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<HeapQueue> =
            AtomicIntegerFieldUpdater.newUpdater(HeapQueue::class.java, "_size")
    }
    /**
     * Must stay a volatile Int named _size, because sizeUpdater looks the field up by that name
     * through reflection.
     */
    @Volatile private var _size: Int = 0
    var heap: Array<HeapEntry?>? = null

    fun add(s: HeapEntry) {
        // The cast needs the runtime object to also implement HeapOwner, or a ClassCastException
        // is thrown before anything is stored.
        s.owner = this as HeapOwner
        var arr = heap
        when {
            arr == null -> {
                arr = arrayOfNulls(4)
                heap = arr!!
            }
            // Grows by doubling once full: for example, a full array of 4 is copied into one of 8,
            // and the new slots are null.
            sizeUpdater.get(this) >= arr!!.size -> {
                arr = arr!!.copyOf(sizeUpdater.get(this) * 2)
                heap = arr!!
            }
        }
        val size = sizeUpdater.get(this)
        sizeUpdater.set(this, size + 1)
        arr!![size] = s
        s.index = size
        siftUp(size)
    }

    fun peek(): HeapEntry? = synchronized(this) { heap?.get(0) }

    fun remove(s: HeapEntry) {
        synchronized(this) {
            if (s.owner !== null) {
                removeAt(s.index)
            }
        }
    }

    fun removeAt(index: Int): HeapEntry {
        var i = index
        val arr = heap!!
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)

        // Removing the last element needs no reordering
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this))
            // Integer division gives the parent of i, so slots 3 and 4 both map to 1; the children
            // of i are 2i+1 and 2i+2.
            val parent: Int = (i - 1) / 2
            if (i > 0 && arr[i]!! < arr[parent]!!) {
                swap(i, parent)
                siftUp(parent)
            } else while (true) {
                // Swap the tail of the tree to this index until it sits in the correct index
                    var child = i * 2 + 1
                    if (child >= sizeUpdater.get(this)) {
                        break
                    }
                    // Use the smaller child
                    child = if (child + 1 < sizeUpdater.get(this) && arr[child + 1]!! < arr[child]!!) child + 1 else child
                    if (arr[i]!! <= arr[child]!!) {
                        break
                    }
                    swap(i, child)
                    i = child
                }
        }

        // After the swaps, the removed entry sits in the old last slot, which is now index size.
        // It is detached there and the slot is cleared, so peek and the array keep no stale
        // reference.
        return arr[sizeUpdater.get(this)]!!.apply {
            this.owner = null
            this.index = -1
            arr[sizeUpdater.get(this@HeapQueue)] = null
        }
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val arr = heap!!
            val parent: Int = (i - 1) / 2
            if (arr[parent]!! <= arr[i]!!) {
                break
            }
            swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val arr = heap!!
        val s = arr[j]!!.also { arr[j] = arr[i]!! }
        arr[i] = s
        s.index = i
        arr[j]!!.index = j
    }


}
