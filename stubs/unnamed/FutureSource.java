// Stand-in for a source of a ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureSource {
    ListenableFuture getFuture(boolean mayInterruptThread);
}
