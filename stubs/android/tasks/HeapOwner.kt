// Stands in for kotlinx-coroutines' internal ThreadSafeHeap as the owner type app.heap.HeapQueue
// sets on its entries: a marker that a concrete HeapQueue implements. Not the library's code.
package tasks

/**
 * Declares no members, unlike kotlinx-coroutines' ThreadSafeHeap, a class with heap operations.
 */
interface HeapOwner
