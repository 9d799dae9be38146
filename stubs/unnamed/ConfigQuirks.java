// Stand-in for CameraX's OutputSizesCorrector (no device corrections here).
package unnamed;

public final class ConfigQuirks {
    public ConfigQuirks(CharacteristicsSource characteristics) {
    }
}
