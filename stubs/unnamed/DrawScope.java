// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: what is drawn is recorded (there is no painter here).
package unnamed;

import java.util.ArrayList;

public class DrawScope {
    public final ArrayList<Object> drawn = new ArrayList<>();
    public float density = 1f;
    public long size;

    public long getSize() {
        return size;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public static void fillRect(float alpha, int defaults, long color, long size, DrawScope scope) {
        scope.drawn.add(new RectBounds(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }

    public static void drawBrushPath(DrawScope scope, GraphicsPath path, Brush brush, float alpha, StrokeStyle style, int defaults) {
        scope.drawn.add(path);
    }

    public static void drawColorPath(DrawScope scope, GraphicsPath path, long color, float alpha, StrokeStyle style, int defaults) {
        scope.drawn.add(path);
    }

    public static void drawColorLine(DrawScope scope, long color, long start, long end, float width, int defaults) {
        scope.drawn.add(new RectBounds(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end)));
    }

    public static void drawColorCircle(float radius, int defaults, long color, long center, DrawScope scope) {
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) center);
        scope.drawn.add(new RectBounds(x - radius, y - radius, x + radius, y + radius));
    }
}
