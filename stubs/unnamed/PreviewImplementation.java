// Stand-in for CameraX's PreviewViewImplementation.
package unnamed;

public class PreviewImplementation {
}
