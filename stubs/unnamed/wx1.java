// Stand-in for CameraX's Preview.SurfaceProvider.
package unnamed;

public interface wx1 {
    void b(xd2 request);
}
