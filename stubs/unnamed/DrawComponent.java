// Stand-in for Compose's VectorComponent: what it draws (with no painter here, it counts its draws), its filter
// and the callback that asks for a redraw.
package unnamed;

public final class DrawComponent {
    public final ComponentGroup group;
    public final SnapshotValueState filterState = StateFactory.newState(null);
    public NoArgFunction invalidateCallback;
    public int drawCount;

    public DrawComponent(ComponentGroup group) {
        this.group = group;
    }

    public void draw(LayoutDrawScope scope, float scale, PaintFilter filter) {
        drawCount++;
    }
}
