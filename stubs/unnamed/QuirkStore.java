// Stand-in for CameraX's DeviceQuirks: the device's quirk list (none are loaded here).
package unnamed;

public final class QuirkStore {
    public static final QuirkCollection quirks = new QuirkCollection();

    public static QuirkCollection current() {
        return quirks;
    }
}
