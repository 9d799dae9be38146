// Stand-in for Compose's Box measure policy.
package unnamed;

public final class BoxLayouts {
    public static LayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
