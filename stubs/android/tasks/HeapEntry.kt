// Stands in for kotlinx-coroutines' internal ThreadSafeHeapNode (with Comparable), under the name
// app.heap.HeapQueue uses: the heap an entry sits in and its slot there. Not the library's code.
package tasks

interface HeapEntry : Comparable<HeapEntry> {
    var owner: HeapOwner?
    var index: Int
}
