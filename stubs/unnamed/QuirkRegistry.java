// Stand-in for CameraX's DeviceQuirks: the quirks of this device by class (none are known here).
package unnamed;

import java.util.ArrayList;

public final class QuirkRegistry {
    public static final QuirkRegistry INSTANCE = new QuirkRegistry();

    public final ArrayList<Object> quirks = new ArrayList<>();

    public static QuirkRegistry instance() {
        return INSTANCE;
    }

    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
