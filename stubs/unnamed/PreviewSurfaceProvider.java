// Stand-in for CameraX's Preview.SurfaceProvider.
package unnamed;

public interface PreviewSurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
