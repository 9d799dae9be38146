// Stand-in name for kotlinx.coroutines' CancellableContinuationImpl, which CancellableWaiter holds: w is initCancellability, u getResult.
package unnamed

typealias uu = CancellableWaiter

// CancellableWaiter ties itself to the job when it is built, so there is nothing left to set up.
fun CancellableWaiter.w() {}

fun CancellableWaiter.u(): Any? = result()
