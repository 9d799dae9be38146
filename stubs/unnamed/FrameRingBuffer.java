// Stand-in for CameraX's ring buffer of still-capture frames: newest first, the oldest removed.
package unnamed;

import java.util.ArrayDeque;

public final class FrameRingBuffer {
    public final Object lock = new Object();
    public final ArrayDeque frames = new ArrayDeque();
    public Object discardListener;

    public Object removeOldest() {
        return frames.pollLast();
    }
}
