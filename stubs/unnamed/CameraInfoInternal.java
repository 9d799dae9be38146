// Stand-in for CameraX's CameraInfoInternal: the sensor rectangle.
package unnamed;

import android.graphics.Rect;

public interface CameraInfoInternal extends CameraHandle.Info {
    Rect getSensorRect();
}
