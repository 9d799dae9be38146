// Stand-in for CameraX's TextureViewImplementation: detached flag (i) and next-frame completer (k).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class mh2 extends js1 {
    public boolean i;
    public AtomicReference<Object> k;

    public mh2(is1 parent, TransformState transform) {
    }
}
