// Stand-in for CameraX camera-pipe's CameraGraph.Session as the torch call uses it.
package unnamed;

public interface CameraGraphSession {
    Object setTorchOn();
}
