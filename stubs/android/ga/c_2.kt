// Stands in for kotlinx-coroutines' internal MutexImpl.CancellableContinuationWithOwner, under
// the shrunk name ga.b_2 takes (as a type only). Not the library's code.
package ga

class c_2
