/*
 * Captures every argument of a layout call so it can be replayed later. When invoked with a
 * composer, it calls LayoutKt.layout with the stored values and returns Unit.INSTANCE. The second
 * argument is ignored.
 */
package unnamed;

public final class LayoutLambda implements BinaryFunction {
    public final Alignment alignment;
    public final ContentBody content;
    public final long maxConstraints;
    public final MeasurePolicy measurePolicy;
    public final long minConstraints;
    public final ComposableBody style;
    public final float weight;
    public final int changedFlags;

    public LayoutLambda(ContentBody content, MeasurePolicy measurePolicy, float weight, Alignment alignment, long minConstraints, long maxConstraints, ComposableBody style, int changedFlags) {
        super();
        this.content = content;
        this.measurePolicy = measurePolicy;
        this.weight = weight;
        this.alignment = alignment;
        this.minConstraints = minConstraints;
        this.maxConstraints = maxConstraints;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        final Composer currentComposer = (Composer) composer;
        // The lowest bit is set on the stored flags before ChangedFlags.update, so the replayed
        // call always sees that bit.
        int updatedFlags = ChangedFlags.update(changedFlags | 0x1);
        LayoutKt.layout(content, measurePolicy, weight, alignment, minConstraints, maxConstraints, style, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
