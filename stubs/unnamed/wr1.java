// Stand-in for CameraX's ImageProxy.PlaneProxy: row stride, pixel stride and buffer.
package unnamed;

import java.nio.ByteBuffer;

public interface wr1 {
    int a();

    int c();

    ByteBuffer f();
}
