// Stand-in for a painter's invalidate callback (kind 15: a write to the painter's never-equal state redraws it).
package unnamed;

public final class PainterCallback implements NoArgFunction {
    public final int kind;
    public final Object target;

    public PainterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((ProgressPainter) target).colorState.setValue(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
