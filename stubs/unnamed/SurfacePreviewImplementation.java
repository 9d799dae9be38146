// Stand-in for CameraX's SurfaceViewImplementation.
package unnamed;

public class SurfacePreviewImplementation extends js1 {
}
