// Stand-in for CameraX's PreviewView.StreamState.
package unnamed;

public enum StreamState {
    IDLE,
    STREAMING
}
