// Stand-in for CameraX's unsatisfied feature requirement: the missing use cases and the feature.
package unnamed;

public final class ui0 {
    public final String missing;
    public final ct0 feature;

    public ui0(String missing, ct0 feature) {
        this.missing = missing;
        this.feature = feature;
    }
}
