/*
 * A Box whose four edges are passed unchanged to the superclass.
 */
package unnamed;

public final class ScanRect extends Box {
    public ScanRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
