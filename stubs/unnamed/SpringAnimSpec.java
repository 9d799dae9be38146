// Stand-in for Compose's FloatSpringSpec.
package unnamed;

public final class SpringAnimSpec implements AnimSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    /**
     * Holds the parameters only, where FloatSpringSpec also computes values and duration.
     */
    public SpringAnimSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
