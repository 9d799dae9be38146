// Stand-in for CameraX's shutdown steps. Kind 10: a camera finished releasing; the last one completes the
// repository's deinit. Kind 12: shutdown is done; the caller's completer is set.
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public TaggedRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 10) {
            CameraRegistry registry = (CameraRegistry) owner;
            synchronized (registry.lock) {
                registry.releasingCameras.remove(value);
                if (registry.releasingCameras.isEmpty() && registry.deinitCompleter != null) {
                    registry.deinitCompleter.set(null);
                    registry.deinitCompleter = null;
                    registry.deinitFuture = null;
                }
            }
        } else {
            ((ResultCompleter) value).set(null);
        }
    }
}
