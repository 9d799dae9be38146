// Stand-in for CameraX's CameraInfoInternal: the sensor rectangle (C).
package unnamed;

import android.graphics.Rect;

public interface jr extends CameraHandle.Info {
    Rect C();
}
