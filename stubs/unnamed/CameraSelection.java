// Stands in for CameraX's CameraSelector.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CameraSelection {
    public static final CameraSelection BACK_CAMERA = new CameraSelection(CameraDevices.LENS_BACK);

    public final int lensFacing;

    public CameraSelection(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /**
     * Matches lens facing alone; CameraX's CameraSelector also applies its added camera filters.
     */
    public List<CameraDevices.Lens> filter(Collection<CameraDevices.Lens> cameras) {
        List<CameraDevices.Lens> matching = new ArrayList<>();
        for (CameraDevices.Lens lens : cameras) {
            if (lens.facing == lensFacing) {
                matching.add(lens);
            }
        }
        if (matching.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return matching;
    }
}
