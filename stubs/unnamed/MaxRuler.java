// Stand-in for Compose's ruler that takes the greatest of several.
package unnamed;

public final class MaxRuler {
    public final Ruler[] rulers;
    public final int axis;

    public MaxRuler(Ruler[] rulers, int axis) {
        this.rulers = rulers;
        this.axis = axis;
    }
}
