// Stand-in for CameraX's ZSL (zero shutter lag) capture buffer.
package unnamed;

public final class StillCaptureBuffer {
    public final FrameRingBuffer ringBuffer = new FrameRingBuffer();
}
