// Stand-in for CameraX's camera metadata holder: characteristics and lazily read stream facts.
package unnamed;

import kotlin.Lazy;

public final class CameraDetails {
    public final CharacteristicsSource characteristics;
    public final Lazy supportedSizes;
    public final Lazy streamConfigs;

    public CameraDetails(CharacteristicsSource characteristics, Lazy supportedSizes, Lazy streamConfigs) {
        this.characteristics = characteristics;
        this.supportedSizes = supportedSizes;
        this.streamConfigs = streamConfigs;
    }
}
