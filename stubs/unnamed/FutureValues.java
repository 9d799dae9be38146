// Stand-in for Guava's Futures.getDone / Uninterruptibles.getUninterruptibly; an ExecutionException is thrown
// undeclared.
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Future;

public final class FutureValues {
    public static Object getCompleted(Future future) {
        return getDone(future);
    }

    public static Object getDone(Future future) {
        try {
            return Futures.getDone(future);
        } catch (Throwable thrown) {
            throw FutureValues.<RuntimeException>rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
