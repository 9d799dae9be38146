// Stand-in for CameraX's Quirks: the quirks that apply to this device, by class.
package unnamed;

import java.util.ArrayList;

public final class QuirkCollection {
    public final ArrayList quirks = new ArrayList();

    /** The quirk of that class, or null when the device has none. */
    public Object get(Class cls) {
        for (Object quirk : quirks) {
            if (cls.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
