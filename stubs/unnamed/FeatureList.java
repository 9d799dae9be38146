// Stand-in for the features a Play services API call needs.
package unnamed;

public final class FeatureList {
    public static final ApiFeature PRIMARY = new ApiFeature("primary", 1);
}
