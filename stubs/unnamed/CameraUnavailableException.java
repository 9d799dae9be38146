// Stand-in for CameraX's CameraUnavailableException.
package unnamed;

public final class CameraUnavailableException extends Exception {
}
