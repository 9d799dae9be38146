// Stand-in for CameraX's provider shutdown step (kind 16: unbinds every use case).
package unnamed;

public final class ShutdownTask implements Runnable {
    public final int kind;
    public final CameraProviderState state;

    public ShutdownTask(int kind, CameraProviderState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        synchronized (state.lock) {
            state.cameraMap.clear();
        }
    }
}
