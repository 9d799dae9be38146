// Stand-in for CameraX's SurfaceRequest: the resolution the camera asks a surface for.
package unnamed;

import android.util.Size;

public class SurfaceRequestSpec {
    public final Size resolution;

    public SurfaceRequestSpec(Size resolution) {
        this.resolution = resolution;
    }
}
