// Stand-in for CameraX's StreamConfigurationMapCompat and the platform map it wraps.
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

public final class StreamConfigWrapper {
    public final Compat compat;

    public StreamConfigWrapper(StreamConfigurationMap map, ConfigQuirks quirks) {
        this.compat = new Compat(map);
    }

    public static final class Compat {
        public final StreamConfigurationMap map;

        Compat(StreamConfigurationMap map) {
            this.map = map;
        }
    }
}
