// Stand-in for CameraX's resolved feature group.
package unnamed;

public final class SupportedFeatureGroup extends FeatureGroupResolutionResult {
    public final KindedValue group;

    public SupportedFeatureGroup(KindedValue group) {
        this.group = group;
    }
}
