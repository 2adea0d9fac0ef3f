// Stands in for kotlinx-coroutines' internal MutexImpl.CancellableContinuationWithOwner, which
// ga.UnlockOnCancellation takes (as a type only). Not the library's code.
package ga

class CancellableContinuationWithOwner
