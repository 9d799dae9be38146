/*
 * A camera state marking that the camera is closing, optionally with the error that caused it;
 * equality compares only that error.
 */
package unnamed;

public final class ClosingCameraState extends CameraState {
    public final CameraError cameraError;

    public ClosingCameraState(CameraError cameraError) {
        this.cameraError = cameraError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ClosingCameraState)) {
            return false;
        }

        ClosingCameraState in = (ClosingCameraState) o;
        if (!ObjectUtils.equal(cameraError, in.cameraError)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        CameraError error = this.cameraError;
        // A missing error hashes to 0; otherwise only the error's code feeds the hash, so states
        // whose errors share a code land in the same bucket.
        if (error == null) {
            return 0;
        }
        return Integer.hashCode(error.code);
    }

    @Override
    public final String toString() {
        return "CameraStateClosing(cameraErrorCode=" + cameraError + ")";
    }
}
