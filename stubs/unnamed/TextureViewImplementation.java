// Stand-in for CameraX's TextureViewImplementation: detached flag and next-frame completer.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends PreviewImplementation {
    public boolean surfaceTextureDetached;
    public AtomicReference<Object> nextFrameCompleter;

    public TextureViewImplementation(PreviewView parent, TransformState transform) {
    }
}
