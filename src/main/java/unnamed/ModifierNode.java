/*
 * Draw modifier node that draws by passing clipShape to DrawKt.draw. It always reports itself as
 * neither active nor pending. It keeps scale, shape and clipShape as mutable fields.
 */
package unnamed;

public final class ModifierNode extends BaseNode implements DrawModifier {
    public final PointerModifier pointerModifier;
    public float scale;
    public Shape shape;
    public Alignment clipShape;
    public DrawCache content;

    public ModifierNode(final float scale, final Shape shape, final Alignment clipShape) {
        this.scale=scale; this.shape=shape; this.clipShape=clipShape;
        // The constructor attaches a PointerModifier as a child node. That modifier gets a builder
        // of kind ConfigProvider.KIND_2 and a callback bound to this node.
        final var onDel=new DispatchFunction2(4,this);
        var builder=new ModifierBuilder(); builder.kind=ConfigProvider.KIND_2;
        final var pmod=new PointerModifier(builder,onDel);
        attachNode(pmod); this.pointerModifier=pmod;
    }

    @Override public final void applyTo(final DrawScope scope) { DrawKt.draw(scope, clipShape); }
    @Override public final boolean isActive(){ return false; }
    @Override public final boolean isPending(){ return false; }
}
