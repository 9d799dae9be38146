// Stand-in for CameraX's SafeCloseImageReaderProxy-style forwarder: counts the frames handed on under its lock.
package unnamed;

public abstract class FrameForwarder {
    public final Object lock = new Object();
    public int pendingFrames;

    public abstract void forwardFrom(ImageSource source);
}
