// Stand-in for Camera2's CameraExtensionSession.StateCallback.
package unnamed;

public interface SessionStateCallback {
}
