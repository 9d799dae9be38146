// Stand-in for CameraX's Futures.immediateFuture.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateFutures {
    public static ListenableFuture<Object> immediateFuture(Object value) {
        return Futures.immediateFuture(value);
    }
}
