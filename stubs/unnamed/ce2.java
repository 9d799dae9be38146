// Stand-in for CameraX's SurfaceViewImplementation as the preview view builds it.
package unnamed;

public final class ce2 extends SurfacePreviewImplementation {
    public ce2(is1 parent, TransformState transform) {
    }
}
