/*
 * A zoom source that reports 1.0 as both minimum and maximum zoom ratio and answers both observe
 * calls with a stream holding only the unit value.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public final class CameraZoomSource implements ZoomSource {
    /**
     * Single-element list holding the camera2 active-array-size characteristic key.
     */
    public static final List ACTIVE_ARRAY_SIZES = CollectionUtils.listOfSingle(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

    @Override
    public final float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public final float getMaxZoomRatio() {
        return 1.0f;
    }

    @Override
    public final ValueStream observeZoomRatio(ZoomObserver zoomObserver) {
        // getClass rejects a null observer with NullPointerException. The observer is not used in
        // any other way.
        zoomObserver.getClass();
        return ValueStreams.just(UnitValue.INSTANCE);
    }

    @Override
    public final ValueStream observeFocusRatio(ZoomObserver zoomObserver) {
        zoomObserver.getClass();
        return ValueStreams.just(UnitValue.INSTANCE);
    }
}
