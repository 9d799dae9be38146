// Stand-in for Compose's ruler that takes the least of several.
package unnamed;

public final class MinRuler {
    public final Ruler[] rulers;
    public final int axis;

    public MinRuler(Ruler[] rulers, int axis) {
        this.rulers = rulers;
        this.axis = axis;
    }
}
