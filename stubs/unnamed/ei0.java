// Stand-in for Guava's AsyncFunction as CameraX renames it.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ei0 {
    ListenableFuture<?> apply(Object input);
}
