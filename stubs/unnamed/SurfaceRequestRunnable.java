// Stand-in for a renamed library merged Runnable (kind 7: a preview surface request handled again on the main thread).
package unnamed;

public final class SurfaceRequestRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceRequestRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((DelegatingHolder) first).onSurfaceRequested((SurfaceRequest) second);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
