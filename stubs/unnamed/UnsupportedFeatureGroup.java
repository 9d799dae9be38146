// Stand-in for CameraX's unsupported feature-group result.
package unnamed;

public final class UnsupportedFeatureGroup extends FeatureGroupResolutionResult {
    public static final UnsupportedFeatureGroup INSTANCE = new UnsupportedFeatureGroup();
}
