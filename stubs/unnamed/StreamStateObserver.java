// Stand-in for CameraX's PreviewStreamStateObserver: follows a camera's state and publishes the
// preview's stream state.
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public class StreamStateObserver {
    public final AtomicReference<StreamState> state = new AtomicReference<>(StreamState.IDLE);
    public Future<?> pendingFuture;

    public void updateState(StreamState next) {
        state.set(next);
    }
}
