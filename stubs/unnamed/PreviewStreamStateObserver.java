// Stand-in for CameraX's PreviewStreamStateObserver as the preview view builds it: publishes each state to the view.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PreviewStreamStateObserver extends StreamStateObserver {
    private final AtomicReference<StreamState> published;

    public PreviewStreamStateObserver(CameraInfoInternal cameraInfo, AtomicReference<StreamState> published, PreviewImplementation implementation) {
        this.published = published;
    }

    @Override
    public void updateState(StreamState next) {
        super.updateState(next);
        published.set(next);
    }
}
