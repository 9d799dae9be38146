// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: what is drawn is recorded, and the colour path, line
// and circle are also painted on the canvas of a view that draws through it (colours are ARGB in the low 32 bits).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class DrawScope {
    public final ArrayList<Object> drawn = new ArrayList<>();
    public Canvas canvas;
    public float density = 1f;
    public long size;

    public long getSize() {
        return size;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /**
     * Unlike Compose, this only records the rectangle: it paints nothing, and the colour and alpha
     * are ignored.
     */
    public static void fillRect(float alpha, int defaults, long color, long size, DrawScope scope) {
        scope.drawn.add(new RectBounds(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }

    /**
     * Unlike Compose, this only records the path and never paints it with the brush, even when a
     * canvas is set.
     */
    public static void drawBrushPath(DrawScope scope, GraphicsPath path, Brush brush, float alpha, StrokeStyle style, int defaults) {
        scope.drawn.add(path);
    }

    /**
     * The alpha argument is ignored here, while Compose applies it to the paint.
     */
    public static void drawColorPath(DrawScope scope, GraphicsPath path, long color, float alpha, StrokeStyle style, int defaults) {
        scope.drawn.add(path);
        if (scope.canvas != null) {
            scope.canvas.drawPath(path.path, paint(color, style));
        }
    }

    public static void drawColorLine(DrawScope scope, long color, long start, long end, float width, int defaults) {
        scope.drawn.add(new RectBounds(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end)));
        if (scope.canvas != null) {
            scope.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                    Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint(color, new StrokeStyle(width, 0f, 1, 1, 0)));
        }
    }

    public static void drawColorCircle(float radius, int defaults, long color, long center, DrawScope scope) {
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) center);
        scope.drawn.add(new RectBounds(x - radius, y - radius, x + radius, y + radius));
        if (scope.canvas != null) {
            scope.canvas.drawCircle(x, y, radius, paint(color, null));
        }
    }

    /** A fill, or a stroke of the style's width with round caps and joins where it asks for them (1). */
    private static Paint paint(long color, StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            paint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
        }
        return paint;
    }
}
