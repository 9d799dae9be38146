// Stand-in for Compose's DrawScope as a painter gets it.
package unnamed;

public final class LayoutDrawScope {
    public final CanvasScope canvasScope;
    public final Direction layoutDirection;

    public LayoutDrawScope(CanvasScope canvasScope, Direction layoutDirection) {
        this.canvasScope = canvasScope;
        this.layoutDirection = layoutDirection;
    }

    public Direction getLayoutDirection() {
        return layoutDirection;
    }
}
