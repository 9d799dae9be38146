// Stand-in for CameraX's Futures.immediateFuture.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class f83 {
    public static ListenableFuture<Object> d(Object value) {
        return Futures.immediateFuture(value);
    }
}
