// Stand-in for CameraX camera-pipe's CameraError, an error code.
package unnamed;

public final class CameraError {
    public final int code;

    public CameraError(int code) {
        this.code = code;
    }
}
