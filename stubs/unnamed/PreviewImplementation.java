// Stand-in for CameraX's PreviewViewImplementation: onSurfaceRequested hands it the surface request it serves.
package unnamed;

public class PreviewImplementation {
    public SurfaceRequest request;

    public void onSurfaceRequested(SurfaceRequest request, Object onSurfaceNotInUse) {
        this.request = request;
    }
}
