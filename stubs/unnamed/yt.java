// Stand-in for CameraX's CameraUnavailableException.
package unnamed;

public final class yt extends Exception {
}
