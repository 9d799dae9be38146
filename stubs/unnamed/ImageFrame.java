// Stand-in for CameraX's ImageProxy.
package unnamed;

public interface ImageFrame extends AutoCloseable {
    int getWidth();

    int getHeight();

    FrameInfo getFrameInfo();

    default FrameInfo getInfo() {
        return getFrameInfo();
    }

    @Override
    void close();
}
