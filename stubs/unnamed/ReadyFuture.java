// Stand-in for CameraX's Futures.immediateFuture(null), on Guava.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ReadyFuture {
    public static final ListenableFuture EMPTY = Futures.immediateFuture(null);
}
