// Stand-in for CallbackToFutureAdapter.getFuture on Guava's SettableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureBuilder {
    public static ListenableFuture build(ShutdownResolver resolver) {
        SettableFuture future = SettableFuture.create();
        // Throws escape; androidx fails the future instead.
        resolver.attach(future);
        return future;
    }
}
