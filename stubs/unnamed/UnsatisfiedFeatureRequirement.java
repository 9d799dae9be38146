// Stand-in for CameraX's unsatisfied feature requirement: the missing use cases and the feature.
package unnamed;

public final class UnsatisfiedFeatureRequirement {
    public final String missing;
    public final GroupableFeature feature;

    public UnsatisfiedFeatureRequirement(String missing, GroupableFeature feature) {
        this.missing = missing;
        this.feature = feature;
    }
}
