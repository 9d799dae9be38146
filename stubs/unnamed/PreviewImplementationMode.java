// Stands in for CameraX's PreviewView.ImplementationMode.
package unnamed;

public enum PreviewImplementationMode {
    COMPATIBLE
}
