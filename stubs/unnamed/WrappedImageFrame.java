// Stand-in for CameraX's SettableImageProxy: a frame with its size and replaced info.
package unnamed;

public final class WrappedImageFrame implements ImageFrame {
    public final ImageFrame frame;
    public final android.util.Size size;
    public final FrameInfoHolder info;

    public WrappedImageFrame(ImageFrame frame, android.util.Size size, FrameInfoHolder info) {
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public FrameInfo getFrameInfo() {
        return info.metadata;
    }

    /**
     * Closes only the frame; SettableImageProxy also notifies its close listeners.
     */
    @Override
    public void close() {
        frame.close();
    }
}
