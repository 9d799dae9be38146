// Stand-in for CameraX camera-pipe's ZoomCompat: the zoom range and the streams that report changes.
package unnamed;

public interface ZoomSource {
    float getMinZoomRatio();

    float getMaxZoomRatio();

    ValueStream observeZoomRatio(ZoomObserver observer);

    ValueStream observeFocusRatio(ZoomObserver observer);
}
