// Stand-in for CameraX's PreviewStreamStateObserver as the preview view builds it: publishes each state to the view.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class cs1 extends StreamStateObserver {
    private final AtomicReference<StreamState> published;

    public cs1(CameraInfoInternal cameraInfo, AtomicReference<StreamState> published, js1 implementation) {
        this.published = published;
    }

    @Override
    public void updateState(StreamState next) {
        super.updateState(next);
        published.set(next);
    }
}
