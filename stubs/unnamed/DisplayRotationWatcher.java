// Stand-in for CameraX's DisplayRotationListener holder: an orientation listener and the listeners it tells.
package unnamed;

import android.view.OrientationEventListener;

import java.util.ArrayList;

public final class DisplayRotationWatcher {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final ArrayList listeners = new ArrayList();
    public int lastRotation = -1;

    public DisplayRotationWatcher(OrientationEventListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
