// Stand-in for Camera2's CameraExtensionSession.ExtensionCaptureCallback.
package unnamed;

public interface ExtensionStateCallback {
}
