// Stand-in for CameraX's SessionProcessor.
package unnamed;

public interface SessionHandler {
}
