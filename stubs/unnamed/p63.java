// Stand-in for kotlinx.coroutines' resumeCancellableWith (see ContinuationSupport).
package unnamed;

public final class p63 {
    public static void d(b40 continuation, Object result) {
        ContinuationSupport.intercepted(continuation).resumeWith(result);
    }
}
