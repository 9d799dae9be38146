// Stand-in for androidx.compose.ui.graphics.painter.Painter.
package unnamed;

public abstract class BasePainter {
    public abstract void applyScale(float scale);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(LayoutDrawScope scope);
}
