// Stand-in for a Compose library type that is only passed along.
package unnamed;

public interface Alignment {
    /** As a border's shape: its outline at a size, by default the whole rectangle. */
    default ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new RectOutline(new RectBounds(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
