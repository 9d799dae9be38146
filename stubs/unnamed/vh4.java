// Stand-in for kotlin.coroutines.intrinsics.intercepted (see ContinuationSupport).
package unnamed;

public final class vh4 {
    public static b40 b(b40 continuation) {
        return ContinuationSupport.intercepted(continuation);
    }
}
