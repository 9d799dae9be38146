// Stand-in for the stroke box defaults: its shape.
package unnamed;

public final class StrokeDefaults {
    public static final OutlineShape SHAPE = new OutlineShape() {
    };
}
