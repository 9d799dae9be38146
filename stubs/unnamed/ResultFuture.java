// Stand-in for Guava's ListenableFuture as the libraries' result future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture extends ListenableFuture<Object> {
}
