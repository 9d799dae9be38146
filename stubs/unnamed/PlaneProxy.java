// Stand-in for CameraX's ImageProxy.PlaneProxy: row stride, pixel stride and buffer.
package unnamed;

import java.nio.ByteBuffer;

public interface PlaneProxy {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
