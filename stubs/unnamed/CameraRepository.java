// Stand-in for CameraX's CameraRepository: the cameras.
package unnamed;

public final class CameraRepository {
    public final java.util.List cameras = new java.util.ArrayList();
}
