/*
 * Answers one of four camera questions on each invoke, chosen by queryType and read from the
 * shared CameraDetails. Type 0 reports whether capability value 9 is listed. Type 1 picks the
 * largest supported size, and type 2 wraps the stream configuration map with quirks. Any other
 * type lists the high-speed video sizes, casting details.streamConfigs' value to the same
 * StreamConfigWrapper type that type 2 builds.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

public final class CameraCapabilityQuery implements ComposeOwner {
    /**
     * Fixed at construction; 0, 1 and 2 each select their own branch, and every other value falls
     * to the default branch.
     */
    public final int queryType;
    public final CameraDetails details;

    public CameraCapabilityQuery(CameraDetails details, int queryType) {
        this.queryType = queryType;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        int i = this.queryType;
        CameraDetails cameraDetails = this.details;
        switch (i) {
            case 0:
                CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                int[] iArr = (int[]) ((CharacteristicsWrapper) cameraDetails.characteristics).get(key);
                // A camera that reports no capability array counts as lacking the capability, so
                // the answer is FALSE rather than an error.
                if (iArr == null) {
                    return Boolean.FALSE;
                }
                for (int capability : iArr) {
                    // constrained high-speed video capability
                    if (capability == 9) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 1:
                List<Size> resolutions = (List) cameraDetails.supportedSizes.getValue();
                // An empty size list becomes null here, so a missing list and an empty list both
                // make invoke return null.
                if (resolutions.isEmpty()) {
                    resolutions = null;
                }
                if (resolutions == null) {
                    return null;
                }
                Iterator it = resolutions.iterator();
                if (!it.hasNext()) {
                    Fail.emptyCollection();
                    return null;
                }
                Object next = it.next();
                // A list with one size returns that size without computing any area.
                if (!it.hasNext()) {
                    return (Size) next;
                }
                // Keeps the size with the highest SizeMath.area. Only a strictly larger area
                // replaces it, so ties keep the earlier size: areas 100, 300, 300 pick the second
                // size.
                int area = SizeMath.area((Size) next);
                do {
                    Object candidate = it.next();
                    int candidateArea = SizeMath.area((Size) candidate);
                    if (area < candidateArea) {
                        next = candidate;
                        area = candidateArea;
                    }
                } while (it.hasNext());
                return (Size) next;
            case 2:
                CharacteristicsSource charInfo = cameraDetails.characteristics;
                CameraCharacteristics.Key<StreamConfigurationMap> key2 = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                StreamConfigurationMap streamConfigurationMap = ((CharacteristicsWrapper) charInfo).get(key2);
                if (streamConfigurationMap != null) {
                    // The wrapper gets a ConfigQuirks built from the same characteristics source
                    // the map came from.
                    return new StreamConfigWrapper(streamConfigurationMap, new ConfigQuirks(charInfo));
                }
                Fail.withMessage("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                return null;
            default:
                StreamConfigurationMap streamConfigurationMap2 = ((StreamConfigWrapper) cameraDetails.streamConfigs.getValue()).compat.map;
                // A null map inside the wrapper and a null size array both give
                // EmptyItems.INSTANCE, so this branch does not return null.
                Size[] highSpeedVideoSizes = streamConfigurationMap2 != null ? streamConfigurationMap2.getHighSpeedVideoSizes() : null;
                return highSpeedVideoSizes != null ? ArrayUtil.toList(highSpeedVideoSizes) : EmptyItems.INSTANCE;
        }
    }
}
