// Stand-in for CameraX camera-pipe's CameraState (opened, closing, closed...).
package unnamed;

public abstract class CameraState {
}
