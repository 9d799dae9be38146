// Stands in for androidx.core's Insets under the name the insets dispatcher uses (see InsetValues).
package unnamed;

public final class EdgeInsets extends InsetValues {
    public EdgeInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static EdgeInsets max(InsetValues a, InsetValues b) {
        return new EdgeInsets(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
