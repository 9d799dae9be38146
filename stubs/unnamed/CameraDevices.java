// Stands in for the device's camera hardware behind CameraX: the cameras it has, and the frames a camera hands on.
package unnamed;

import android.media.Image;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public final class CameraDevices {
    public static final int LENS_FRONT = 0;
    public static final int LENS_BACK = 1;
    public static final CameraDevices DEVICE = new CameraDevices();

    /** One camera: where it faces, whether it has a flash unit, how many streams it runs at once. */
    public static final class Lens implements CameraHandle.Info {
        public final int facing;
        public final boolean hasFlash;
        public final int maxStreams;
        public volatile boolean torchOn;

        public Lens(int facing, boolean hasFlash, int maxStreams) {
            this.facing = facing;
            this.hasFlash = hasFlash;
            this.maxStreams = maxStreams;
        }

        @Override
        public int lensFacing() {
            return facing;
        }

        @Override
        public boolean hasFlashUnit() {
            return hasFlash;
        }
    }

    public final List<Lens> cameras = new CopyOnWriteArrayList<>();
    /** Set when the camera service can't be reached: the camera provider then fails to start. */
    public volatile RuntimeException serviceFailure;

    private CameraDevices() {
        reset();
    }

    /** A phone with one back camera that has a flash unit and runs up to three streams. */
    public void reset() {
        cameras.clear();
        cameras.add(new Lens(LENS_BACK, true, 3));
        serviceFailure = null;
    }

    public List<Lens> getCameras() {
        return cameras;
    }

    /**
     * A frame from the bound camera (Y plane, rotation to upright) goes to the bound use cases;
     * the future completes when the analyzer has taken it. Null when nothing analyses frames.
     */
    public Future<?> sendFrame(Image image, int rotationDegrees) {
        return CameraProviderFactory.PROVIDER.registry.sendFrame(image, rotationDegrees);
    }
}
