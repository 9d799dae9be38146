/*
 * Draws a DrawComponent at the stored scale, using the filter held in its filterState. The drawing
 * is mirrored horizontally when isRtl is set and the layout is right-to-left. getIntrinsicSize
 * unwraps the long in durationState. applyScale only stores the factor, and the next onDraw uses
 * it.
 */
package unnamed;

public final class ProgressPainter extends BasePainter {

    /**
     * Starts as a PackedValue of 0, and getIntrinsicSize returns its long unchanged.
     */
    public final SnapshotValueState durationState = StateFactory.newState(new PackedValue(0L));

    public final SnapshotValueState colorState;

    public final SnapshotValueState isRtl = StateFactory.newState(Boolean.FALSE);
    public final DrawComponent progressDrawer;

    public float scale;

    public ProgressPainter(ComponentGroup group) {
        DrawComponent drawer = new DrawComponent(group);
        drawer.invalidateCallback = new PainterCallback(15, this);
        this.progressDrawer = drawer;

        StatePolicy policy = StatePolicy.NEVER_EQUAL;

        this.colorState = new SnapshotValueState(UnitValue.INSTANCE, policy);

        this.scale = 1.0f;
    }

    @Override

    public final void applyScale(float scale) {
        this.scale = scale;
    }

    @Override

    public final long getIntrinsicSize() {
        return ((PackedValue) durationState.getValue()).value;
    }

    @Override

    public final void onDraw(LayoutDrawScope p) {
        CanvasScope drawScope = p.canvasScope;
        DrawComponent progressDrawer = this.progressDrawer;
        PaintFilter value = (PaintFilter) progressDrawer.filterState.getValue();
        boolean isRtlValue = ((Boolean) isRtl.getValue()).booleanValue();
        // Mirroring needs both the isRtl flag and an Rtl layout direction; either one alone draws
        // unmirrored.
        boolean shouldFlip = isRtlValue && p.getLayoutDirection() == Direction.Rtl;

        if (shouldFlip) {
            long center = drawScope.getCenter();
            DrawTarget canvas = drawScope.drawTarget;
            // The size and canvas are saved before the transform so that the finally block
            // restores them even if draw throws.
            long saved = canvas.getSize();
            canvas.getCanvas().save();
            try {
                MultiRoleHolder transform = (MultiRoleHolder) canvas.transform;
                // An x-scale of -1 around the center flips the drawing left to right in place.
                transform.scale(-1.0f, 1.0f, center);
                progressDrawer.draw(p, scale, value);
            } finally {
                DrawTargets.restore(canvas, saved);
            }
        } else {
            progressDrawer.draw(p, scale, value);
        }

        // Read for its side effect; the value itself is not used.
        colorState.getValue();
    }
}
