// Stand-in for CameraX's SurfaceViewImplementation.
package unnamed;

public class SurfacePreviewImplementation extends PreviewImplementation {
    /**
     * Both arguments are ignored here, unlike CameraX, which keeps the parent and transform.
     */
    public SurfacePreviewImplementation(PreviewView parent, TransformState transform) {
    }
}
