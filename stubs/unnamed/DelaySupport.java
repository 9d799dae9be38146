// Stand-in for kotlinx.coroutines' delay and the Delay of a context (its dispatcher's, else the default timer).
package unnamed;

public final class DelaySupport {
    public static CoroutineDispatcher delayOf(Evaluator context) {
        CoroutineDispatcher dispatcher = CoroutineDispatcher.of(context);
        return dispatcher != null ? dispatcher : Dispatchers.Default;
    }

    // Suspends for millis; a cancelled job ends the wait at once with its cancellation.
    public static Object delay(long millis, Continuation continuation) {
        if (millis <= 0) {
            return UnitValue.INSTANCE;
        }
        CancellableWaiter waiter = new CancellableWaiter(1, ContinuationSupport.intercepted(continuation));
        Runnable cancel = delayOf(continuation.getContext()).schedule(millis, () -> waiter.resumeWith(UnitValue.INSTANCE));
        waiter.onCancellation(new FutureAction(0, cancel));
        return waiter.result();
    }
}
