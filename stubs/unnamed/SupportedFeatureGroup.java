// Stand-in for CameraX's resolved feature group.
package unnamed;

public final class SupportedFeatureGroup extends FeatureGroupResolutionResult {
    public final f93 group;

    public SupportedFeatureGroup(f93 group) {
        this.group = group;
    }
}
