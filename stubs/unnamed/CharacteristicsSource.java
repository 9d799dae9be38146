// Stand-in for CameraX's CameraCharacteristicsCompat as its callers hold it.
package unnamed;

public interface CharacteristicsSource {
}
