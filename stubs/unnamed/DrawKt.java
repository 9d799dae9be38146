// Stand-in for the draw call ModifierNode makes: the clip shape is drawn into the scope.
package unnamed;

public final class DrawKt {
    public static void draw(DrawScope scope, Alignment shape) {
        scope.drawn.add(shape);
    }
}
